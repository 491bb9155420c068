/*
 * An immutable five-field value set once in the constructor; ipf.m copies fields a to e in that
 * order into a TimedEntry.
 */
package unnamed;

/**
 * A timing entry reported to the payments service: a name, start time, success flag, status code
 * and end time (elapsed real time).
 */
public final class ipi {
    public final String a;
    public final long b;
    public final boolean c;
    public final int d;
    public final long e;

    public ipi(String name, long startTime, boolean success, int status, long endTime) {
        this.a = name;
        this.b = startTime;
        this.c = success;
        this.d = status;
        this.e = endTime;
    }
}

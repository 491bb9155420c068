/*
 * Holds a method's full name and call type, neither of which can change; toString returns only the
 * name.
 */
package unnamed;

/** Describes one remote method: its full name ("service/method") and its call type. */
public final class rnt {
    public final String a;
    public final int b;

    public rnt(String fullMethodName, int type) {
        this.a = fullMethodName;
        this.b = type;
    }

    @Override
    public String toString() {
        return a;
    }
}

/*
 * An immutable holder. The constructor stores its string, object and int arguments in p0, p1 and
 * p2.
 */
package unnamed;

/** State and operations used by CoroutineTask. */
public final class StringUpdateTask {
    final String p0;
    final Object p1;
    final int p2;

    public StringUpdateTask(String arg0, Object arg1, int arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}

/*
 * Holds an AsyncRunner, an int and an Object, all final and set once by the constructor.
 */
package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class FastPayCallback {
    final AsyncRunner p0;
    final int p1;
    final Object p2;

    public FastPayCallback(AsyncRunner arg0, int arg1, Object arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}

/*
 * Holds a single AsyncRunner, passed in and kept package-visible.
 */
package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class TapAndPayCallback {
    final AsyncRunner p0;

    public TapAndPayCallback(AsyncRunner arg0) {
        this.p0 = arg0;
    }
}

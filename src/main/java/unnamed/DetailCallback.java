/*
 * Keeps one AsyncRunner, set in the constructor and final from then on.
 */
package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class DetailCallback {
    final AsyncRunner p0;

    public DetailCallback(AsyncRunner arg0) {
        this.p0 = arg0;
    }
}

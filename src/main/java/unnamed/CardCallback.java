/*
 * Holds the async runner it was built with, in a package-visible final field.
 */
package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class CardCallback {
    final AsyncRunner p0;

    public CardCallback(AsyncRunner arg0) {
        this.p0 = arg0;
    }
}

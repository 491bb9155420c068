/*
 * One long value, starting at 0, plus a shared DEFAULT instance.
 */
package unnamed;

/** State and operations used by EmoneyCardsCallable. */
public final class WaonAmount {
    public static final WaonAmount DEFAULT = new WaonAmount();
    public long value;
}

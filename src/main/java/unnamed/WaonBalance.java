/*
 * Holds a WaonAmount reference, null until set, plus a shared DEFAULT.
 */
package unnamed;

/** State and operations used by EmoneyCardsCallable. */
public final class WaonBalance {
    public static final WaonBalance DEFAULT = new WaonBalance();
    public WaonAmount amount;
}

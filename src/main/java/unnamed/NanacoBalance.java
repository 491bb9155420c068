/*
 * Holds a nanaco amount, which is null unless set, plus a shared default instance.
 */
package unnamed;

/** State and operations used by EmoneyCardsCallable. */
public final class NanacoBalance {
    public static final NanacoBalance DEFAULT = new NanacoBalance();
    public NanacoAmount amount;
}

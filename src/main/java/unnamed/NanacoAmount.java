/*
 * Holds balance and bonus ints, plus a shared default instance.
 */
package unnamed;

/** State and operations used by EmoneyCardsCallable. */
public final class NanacoAmount {
    public static final NanacoAmount DEFAULT = new NanacoAmount();
    public int balance;
    public int bonus;
}

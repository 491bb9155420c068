/*
 * Plain holder with public mutable fields; DEFAULT is one shared instance whose fields start at 0
 * and null.
 */
package unnamed;

/** State and operations used by EmoneyCardsCallable. */
public final class MfcCard {
    public static final MfcCard DEFAULT = new MfcCard();
    public int bitField;
    public MfcCardDetails details;
    public ExternalReference reference;
}

/*
 * Plain holder; DEFAULT is one shared instance with a null card.
 */
package unnamed;

/** Response with one mobile FeliCa card. */
public final class MfcCardResponse {
    public static final MfcCardResponse DEFAULT = new MfcCardResponse();

    public MfcCard card;
}

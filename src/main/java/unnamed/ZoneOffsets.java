/*
 * Static shortcut that delegates to CardNetwork.fromNumber and adds no logic.
 */
package unnamed;

/** The currency of an e-money amount's currency number (see {@link CardNetwork#fromNumber}). */
public final class ZoneOffsets {
    private ZoneOffsets() {}

    public static CardNetwork of(int currencyNumber) {
        return CardNetwork.fromNumber(currencyNumber);
    }
}

/*
 * Mutable holder of one card, null until set.
 */
package unnamed;

/** One card of an MFI (mobile FeliCa) card list response. */
public class MfiCardItem {
    public MfiCard card;
}

/*
 * Stateless card helper working only through ael: a static getter of the maximum elevation and an
 * instance setter that also requests layout.
 */
package unnamed;

/**
 * The card implementation: reads and re-applies a card's maximum elevation. Re-applying it
 * refreshes the card's shadow padding.
 */
public class aem {
    /** The card's maximum elevation. */
    public static float a(ael card) {
        return card.getMaxElevation();
    }

    /** Sets the card's maximum elevation and lays the card out again. */
    public void a(ael card, float maxElevation) {
        card.setMaxElevation(maxElevation);
        // Requested after the new elevation is stored, so the next layout pass sees it.
        card.getCardView().requestLayout();
    }
}

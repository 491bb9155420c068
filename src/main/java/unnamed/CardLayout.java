/*
 * Immutable screen geometry of the zoomed card, built once from its seven values. hits tests a
 * touch against a box of half-widths around the centre; it does not use the top-left corner.
 */
package unnamed;

/** Where the zoomed scratch card sits on the screen, how far from its centre a tap still hits it, and where the message goes. */
public final class CardLayout {
    public final float cardFinalTopLeftX;
    public final float cardFinalTopLeftY;
    public final float cardFinalCenterX;
    public final float cardFinalCenterY;
    public final float acceptableXDeviationFromCardCenter;
    public final float acceptableYDeviationFromCardCenter;
    public final float textMessageY;

    public CardLayout(float cardFinalTopLeftX, float cardFinalTopLeftY, float cardFinalCenterX,
            float cardFinalCenterY, float acceptableXDeviationFromCardCenter,
            float acceptableYDeviationFromCardCenter, float textMessageY) {
        this.cardFinalTopLeftX = cardFinalTopLeftX;
        this.cardFinalTopLeftY = cardFinalTopLeftY;
        this.cardFinalCenterX = cardFinalCenterX;
        this.cardFinalCenterY = cardFinalCenterY;
        this.acceptableXDeviationFromCardCenter = acceptableXDeviationFromCardCenter;
        this.acceptableYDeviationFromCardCenter = acceptableYDeviationFromCardCenter;
        this.textMessageY = textMessageY;
    }

    /** Whether a touch at (x, y) falls within the tap tolerance around the card's centre. */
    public boolean hits(float x, float y) {
        // Both bounds are inclusive half-widths. With centre (100, 200) and deviations 50 and 30,
        // a touch at (150, 230) hits, since 50 <= 50 and 30 <= 30. A touch at (151, 200) misses,
        // since 51 > 50.
        return Math.abs(x - cardFinalCenterX) <= acceptableXDeviationFromCardCenter
                && Math.abs(y - cardFinalCenterY) <= acceptableYDeviationFromCardCenter;
    }
}

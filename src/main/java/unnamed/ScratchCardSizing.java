/*
 * A static helper that computes a grid card's width from the screen width and the corner radius.
 */
package unnamed;

import android.content.res.Resources;

/** The width of a scratch card in the rewards grid. */
public final class ScratchCardSizing {
    private ScratchCardSizing() {}

    /**
     * Two cards share the screen's width, with a gap of the card's corner radius at each side and
     * between them: for a 1080 px screen and a 24 px radius, (1080 - 3 * 24) / 2 = 504 px.
     */
    public static float cardWidth(float cornerRadius, float screenWidth, Resources resources) {
        // Nothing clamps the result, so a radius above a third of the screen width gives a
        // negative width.
        return (screenWidth - 3 * cornerRadius) / 2;
    }
}

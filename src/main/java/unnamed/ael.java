/*
 * Card seen through its root view and a getter and setter of its maximum elevation.
 */
package unnamed;

import android.view.View;

/** The card that a card implementation ({@link aem}) styles: its view and its elevation. */
public interface ael {
    View getCardView();

    float getMaxElevation();

    void setMaxElevation(float elevation);
}

/*
 * Holds the ScaledRatingBar passed at construction and exposes a public bitmap field, which
 * loadFromAttributes does not set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.AttributeSet;

/** Loads the star bitmaps of a scaled rating bar from its attributes. */
public class RatingBarHelper {
    public Bitmap bitmap;
    public void loadFromAttributes(AttributeSet attributeSet, int value) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    private final ScaledRatingBar scaledRatingBar;
    public RatingBarHelper(ScaledRatingBar scaledRatingBar) {
        this.scaledRatingBar = scaledRatingBar;
    }
}

/*
 * A RatingBar whose width follows a bitmap held by RatingBarHelper: when a bitmap is present,
 * onMeasure asks for its width times the star count, so 24 px and 5 stars request 120 px, resolved
 * against the width spec.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class ScaledRatingBar extends RatingBar {
    private final RatingBarHelper helper;

    public ScaledRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, 2130969731);
        ThemeChecker.checkTheme(this, this.getContext());
        this.helper = new RatingBarHelper(this);
        this.helper.loadFromAttributes(attrs, 2130969731);
    }

    @Override
    protected final synchronized void onMeasure(int n, int n2) {
        // The superclass measures first, so the height it sets is kept unchanged.
        super.onMeasure(n, n2);
        Bitmap bitmap = this.helper.bitmap;
        if (bitmap != null) {
            this.setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * this.getNumStars(), n, 0), this.getMeasuredHeight());
        }
    }
}

/*
 * Margin-aware layout params whose no-argument form fills the parent in both directions.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public LayoutParams() {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used here for both width and height.
        super(-1, -1);
    }

    public LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}

/*
 * Forwards every constructor form unchanged to PeerConstraintLayout, including the
 * ComponentContext one, so the selector can be inflated from XML with attributes and styles or
 * made in code.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of the share sheet's app selector (a peered constraint layout). */
public abstract class AppSelectorViewBase extends PeerConstraintLayout {
    protected AppSelectorViewBase(ComponentContext context) {
        super(context);
    }

    protected AppSelectorViewBase(Context context) {
        super(context);
    }

    protected AppSelectorViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected AppSelectorViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected AppSelectorViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

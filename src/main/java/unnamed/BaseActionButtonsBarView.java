/*
 * Forwards each view constructor, including the ComponentContext one, unchanged to
 * PeerConstraintLayout and adds nothing else. The bar can be built in code from a component
 * context or a plain context, or inflated from layout XML with attributes and an optional default
 * style.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of the transaction details' action buttons bar (a peered constraint layout). */
public abstract class BaseActionButtonsBarView extends PeerConstraintLayout {
    protected BaseActionButtonsBarView(ComponentContext context) {
        super(context);
    }

    protected BaseActionButtonsBarView(Context context) {
        super(context);
    }

    protected BaseActionButtonsBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseActionButtonsBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BaseActionButtonsBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

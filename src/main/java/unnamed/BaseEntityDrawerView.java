/*
 * Forwards each view constructor, including the ComponentContext one, unchanged to PeerViewGroup
 * and adds no behavior of its own. The drawer can be built in code or inflated from layout XML
 * with attributes and an optional default style.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of the entity drawer (a peered frame around its list). */
public abstract class BaseEntityDrawerView extends PeerViewGroup {
    protected BaseEntityDrawerView(ComponentContext context) {
        super(context);
    }

    protected BaseEntityDrawerView(Context context) {
        super(context);
    }

    protected BaseEntityDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseEntityDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BaseEntityDrawerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

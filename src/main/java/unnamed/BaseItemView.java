/*
 * Only forwards each of its five constructors to PeerConstraintLayout unchanged, so creation from
 * a ComponentContext and inflation with any attribute or style arguments all reach the same
 * superclass path.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of an entity item (a peered constraint layout). */
public abstract class BaseItemView extends PeerConstraintLayout {
    protected BaseItemView(ComponentContext context) {
        super(context);
    }

    protected BaseItemView(Context context) {
        super(context);
    }

    protected BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BaseItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

/*
 * Adds nothing to PeerConstraintLayout: each of its five constructors, including the one taking a
 * ComponentContext, passes its arguments through unchanged, so all behaviour comes from the
 * superclass and the subclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of a suggested friend item (a peered constraint layout). */
public abstract class BaseSuggestedFriendItemView extends PeerConstraintLayout {
    protected BaseSuggestedFriendItemView(ComponentContext context) {
        super(context);
    }

    protected BaseSuggestedFriendItemView(Context context) {
        super(context);
    }

    protected BaseSuggestedFriendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseSuggestedFriendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BaseSuggestedFriendItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

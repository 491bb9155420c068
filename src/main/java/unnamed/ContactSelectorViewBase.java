/*
 * An abstract selector base that adds no behavior. Its five constructors mirror the usual view
 * constructor forms, plus one taking a ComponentContext, and each passes its arguments unchanged
 * to PeerConstraintLayout.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of the share sheet's contact selector (a peered constraint layout). */
public abstract class ContactSelectorViewBase extends PeerConstraintLayout {
    protected ContactSelectorViewBase(ComponentContext context) {
        super(context);
    }

    protected ContactSelectorViewBase(Context context) {
        super(context);
    }

    protected ContactSelectorViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ContactSelectorViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected ContactSelectorViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

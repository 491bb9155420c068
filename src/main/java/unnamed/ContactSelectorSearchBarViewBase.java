/*
 * An abstract base that passes each of its five constructors straight to PeerConstraintLayout. The
 * search bar can therefore be built from a ComponentContext, or inflated from XML with attributes,
 * a default style attribute and a default style resource.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of the share sheet's contact search bar (a peered constraint layout). */
public abstract class ContactSelectorSearchBarViewBase extends PeerConstraintLayout {
    protected ContactSelectorSearchBarViewBase(ComponentContext context) {
        super(context);
    }

    protected ContactSelectorSearchBarViewBase(Context context) {
        super(context);
    }

    protected ContactSelectorSearchBarViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ContactSelectorSearchBarViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected ContactSelectorSearchBarViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

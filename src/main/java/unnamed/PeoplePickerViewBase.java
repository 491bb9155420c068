/*
 * Abstract view base that forwards each constructor to PeerConstraintLayout and exposes
 * getComponent under another name; subclasses add the picker's behavior.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of the people picker (a peered constraint layout). */
public abstract class PeoplePickerViewBase extends PeerConstraintLayout {
    protected PeoplePickerViewBase(ComponentContext context) {
        super(context);
    }

    protected PeoplePickerViewBase(Context context) {
        super(context);
    }

    /**
     * The (Context, AttributeSet) form is the one Android's layout inflation calls, so keep it
     * while the view is declared in XML.
     */
    protected PeoplePickerViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected PeoplePickerViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected PeoplePickerViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Same as {@link #getComponent}. */
    public final Object component() {
        return getComponent();
    }
}

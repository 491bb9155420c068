/*
 * Passes each usual View constructor form, plus one taking a ComponentContext, straight to
 * PeerConstraintLayout, so the picker can be inflated from XML or made in code.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of the people picker's app picker (a peered constraint layout). */
public abstract class AppPickerViewBase extends PeerConstraintLayout {
    protected AppPickerViewBase(ComponentContext context) {
        super(context);
    }

    protected AppPickerViewBase(Context context) {
        super(context);
    }

    protected AppPickerViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected AppPickerViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected AppPickerViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Same as {@link #getComponent}. */
    public final Object component() {
        // Returns whatever getComponent returns; it is final, so subclasses can't change it.
        return getComponent();
    }
}

/*
 * Abstract view base whose constructors each pass their arguments unchanged to the matching
 * PeerViewGroup constructor. The (Context, AttributeSet) form is the one Android layout inflation
 * calls, and the three- and four-argument forms carry the default style attribute and resource ids
 * through.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of the home screen's masthead (a peered frame). */
public abstract class MastheadViewBase extends PeerViewGroup {
    protected MastheadViewBase(ComponentContext context) {
        super(context);
    }

    protected MastheadViewBase(Context context) {
        super(context);
    }

    protected MastheadViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected MastheadViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected MastheadViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

/*
 * An abstract base that adds no behaviour. Each constructor forwards its arguments unchanged to
 * the matching PeerConstraintLayout constructor. Subclasses get the usual platform forms (code,
 * and inflation with attributes and styles) plus one taking a ComponentContext.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;


/** The generated base of a timeline item of the add-payment-method step (a peered constraint layout). */
public abstract class TimelineItemViewBase extends PeerConstraintLayout {
    protected TimelineItemViewBase(ComponentContext context) {
        super(context);
    }

    protected TimelineItemViewBase(Context context) {
        super(context);
    }

    protected TimelineItemViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected TimelineItemViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected TimelineItemViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

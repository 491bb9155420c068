/*
 * A ConstraintLayout that meets PeerProvider by handing peer on to the subclass's getPeer, and
 * returns the component its context carries from getComponent. The subclass holds the peer and the
 * styled attributes; the constructors only forward to ConstraintLayout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/** The generated base of an offer's set of progress units: a layout holding the units. */
public abstract class BaseProgressUnitSetView extends ConstraintLayout implements PeerProvider {
    protected BaseProgressUnitSetView(ComponentContext context) {
        super(context);
    }

    protected BaseProgressUnitSetView(Context context) {
        super(context);
    }

    protected BaseProgressUnitSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseProgressUnitSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The styled attributes, open until the peer is created; null without attributes. */
    public abstract TypedArray getAttributes();

    public final Object getComponent() {
        return ComponentContext.componentOf(getContext());
    }

    /** The peer; throws before it is created. */
    public abstract Object getPeer();

    /** Same as {@link #getPeer()}. */
    @Override
    public Object peer() {
        // The PeerProvider entry point, so callers going through the interface get the same
        // result, and the same failure, as from getPeer.
        return getPeer();
    }
}

/*
 * Abstract FrameLayout base that forwards every standard view constructor to its super and
 * resolves its component from the context it was built with; subclasses supply the peer.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The generated base of the peered view that shows a small progress indicator: a FrameLayout whose entry point
 * comes from the component of its context chain.
 */
public abstract class SimpleProgressBase extends FrameLayout {
    /**
     * A ComponentContext is passed straight to FrameLayout, so it must itself be a Context.
     */
    protected SimpleProgressBase(ComponentContext context) {
        super(context);
    }

    protected SimpleProgressBase(Context context) {
        super(context);
    }

    protected SimpleProgressBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected SimpleProgressBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected SimpleProgressBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The component that creates this view's peer. */
    public final Object getEntryPoint() {
        // Looked up from getContext() on each call rather than stored, so it follows the context
        // the view was created with.
        return ComponentContext.componentOf(getContext());
    }

    /** The peer; throws before it is created. */
    public abstract Object getPeer();

    /** Same as {@link #getPeer()}. */
    public Object peer() {
        return getPeer();
    }
}

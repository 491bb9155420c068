/*
 * An abstract FrameLayout whose constructors forward to the matching FrameLayout ones. Subclasses
 * supply the peer, and the component that makes it is found from the view's context.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The generated base of the peered view that shows a frame that refuses touches through other windows: a FrameLayout whose entry point
 * comes from the component of its context chain.
 */
public abstract class SecureFrameLayoutBase extends FrameLayout {
    /**
     * A ComponentContext is a Context, since it is passed to the FrameLayout constructor.
     */
    protected SecureFrameLayoutBase(ComponentContext context) {
        super(context);
    }

    protected SecureFrameLayoutBase(Context context) {
        super(context);
    }

    protected SecureFrameLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected SecureFrameLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected SecureFrameLayoutBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The component that creates this view's peer. */
    public final Object getViewComponent() {
        // Looked up from getContext on every call, so it follows the context the view was created
        // with.
        return ComponentContext.componentOf(getContext());
    }

    /** The peer; throws before it is created. */
    public abstract Object getPeer();

    /** Same as {@link #getPeer()}. */
    public Object peer() {
        return getPeer();
    }
}

/*
 * Base view for the watermark overlay: it offers the standard FrameLayout constructors and leaves
 * creating and returning the peer to subclasses. The entry point is not stored but looked up
 * through the view's context on each call, and callers reach the peer through getPeer or its alias
 * peer.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The generated base of the peered view that shows the watermark over a scanned QR code: a FrameLayout whose entry point
 * comes from the component of its context chain.
 */
public abstract class ScanQrWatermarkBase extends FrameLayout {
    /**
     * getEntryPoint resolves against the context given here, since View.getContext returns the
     * context the view was constructed with.
     */
    protected ScanQrWatermarkBase(ComponentContext context) {
        super(context);
    }

    protected ScanQrWatermarkBase(Context context) {
        super(context);
    }

    protected ScanQrWatermarkBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ScanQrWatermarkBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected ScanQrWatermarkBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The component that creates this view's peer. */
    public final Object getEntryPoint() {
        // Nothing is cached, so each call repeats the lookup from the current context.
        return ComponentContext.componentOf(getContext());
    }

    /** The peer; throws before it is created. */
    public abstract Object getPeer();

    /** Same as {@link #getPeer()}. */
    public Object peer() {
        // Throws whenever getPeer throws, because it only delegates.
        return getPeer();
    }
}

/*
 * Base for peered view groups that are FrameLayouts. Every constructor passes straight to
 * FrameLayout, and one accepts a ComponentContext for views built from code. The component is
 * looked up through the view on each request rather than cached. The two peer accessors are paired
 * so a generated subclass may override either one.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The generated base of a peered view group that lays out its own children: its entry point is the component that its context carries, or the one that component makes for this view. */
public abstract class PeerViewGroup extends FrameLayout {
    protected PeerViewGroup(ComponentContext context) {
        super(context);
    }

    protected PeerViewGroup(Context context) {
        super(context);
    }

    protected PeerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected PeerViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected PeerViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The component this view takes its entry point from ({@link ComponentContext#componentFor}). */
    public final Object getComponent() {
        // Both accessors repeat the lookup on every call and return whatever componentFor yields
        // for this view at that moment.
        return ComponentContext.componentFor(this);
    }

    /** Same as {@link #getComponent}. */
    public final Object generatedComponent() {
        return ComponentContext.componentFor(this);
    }

    /**
     * The view's peer. Generated views name this accessor either {@code peer()} or
     * {@code getPeer()}: each overrides one, and the other hands it on.
     */
    public Object peer() {
        // A subclass must override peer() or getPeer(). If it overrides neither, the two calls
        // keep delegating to each other until the stack overflows.
        return getPeer();
    }

    /** Same as {@link #peer()}. */
    public Object getPeer() {
        return peer();
    }
}

/*
 * Forwards its constructors to LinearLayout and offers two component accessors that both ask
 * ComponentContext.componentFor about this view. peer and getPeer each call the other, so a
 * subclass must override at least one of them. Calling either on a subclass that overrides neither
 * recurses until a StackOverflowError.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The generated base of a peered row of views (the wrapper selector): its entry point is the component that its context carries, or the one that component makes for this view. */
public abstract class BasePeerView extends LinearLayout {
    protected BasePeerView(ComponentContext context) {
        super(context);
    }

    protected BasePeerView(Context context) {
        super(context);
    }

    protected BasePeerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BasePeerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BasePeerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The component this view takes its entry point from ({@link ComponentContext#componentFor}). */
    public final Object getComponent() {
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
        // Delegates instead of holding a field, so the peer lives wherever the overriding subclass
        // keeps it.
        return getPeer();
    }

    /** Same as {@link #peer()}. */
    public Object getPeer() {
        return peer();
    }
}

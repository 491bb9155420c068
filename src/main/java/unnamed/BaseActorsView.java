/*
 * Forwards every LinearLayout constructor unchanged and leaves the peer to subclasses, adding a
 * second accessor for the peer and a lookup of the component through ComponentContext.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The generated base of the pay flow's actors view: a linear layout whose component comes from
 * its context ({@link ComponentContext}) and whose peer is what {@link #generatedComponent()}
 * returns.
 */
public abstract class BaseActorsView extends LinearLayout {
    /**
     * With a ComponentContext argument this reaches the same LinearLayout(Context) constructor as
     * the plain Context overload.
     */
    protected BaseActorsView(ComponentContext context) {
        super(context);
    }

    protected BaseActorsView(Context context) {
        super(context);
    }

    protected BaseActorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseActorsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BaseActorsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The view's peer. */
    public abstract Object generatedComponent();

    /** Same as {@link #generatedComponent()}. */
    public Object peer() {
        // Delegates to the abstract method, so a subclass overriding generatedComponent changes
        // both.
        return generatedComponent();
    }

    /** The component this view takes its entry point from ({@link ComponentContext#componentFor}). */
    public final Object getViewComponent() {
        // Looked up from this view on every call and never cached here, so it reflects what
        // ComponentContext.componentFor gives at that moment; being final, subclasses cannot
        // replace it.
        return ComponentContext.componentFor(this);
    }
}

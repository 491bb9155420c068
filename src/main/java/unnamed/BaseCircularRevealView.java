/*
 * Forwards every View constructor unchanged and requires subclasses to expose the styled
 * attributes they read. It fixes the component lookup to ComponentContext.componentFor on this
 * view.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

/**
 * The generated base of the rewards circular-reveal view: a view whose entry point comes from the
 * component that its context carries ({@link ComponentContext}), and which keeps the styled
 * attributes it was inflated with for its peer.
 */
public abstract class BaseCircularRevealView extends View {
    /**
     * With a ComponentContext argument this reaches the same View(Context) constructor as the
     * plain Context overload.
     */
    protected BaseCircularRevealView(ComponentContext context) {
        super(context);
    }

    protected BaseCircularRevealView(Context context) {
        super(context);
    }

    protected BaseCircularRevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseCircularRevealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BaseCircularRevealView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The styled attributes from the layout, or null for a view built in code. */
    public abstract TypedArray getAttributes();

    /** The component this view takes its entry point from ({@link ComponentContext#componentFor}). */
    public final Object generatedComponent() {
        // Final and uncached: every call asks ComponentContext.componentFor for this view, so
        // subclasses cannot substitute another component.
        return ComponentContext.componentFor(this);
    }
}

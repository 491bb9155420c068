/*
 * Abstract ConstraintLayout base whose constructors pass straight to the superclass, and whose
 * generatedComponent looks up the component for this view through ComponentContext.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/**
 * The generated base of a peered constraint layout: its entry point comes from the component that
 * its context carries ({@link ComponentContext}).
 */
public abstract class ConstraintViewBase extends ConstraintLayout {
    /**
     * Same as the Context constructor, but typed so that it requires a ComponentContext.
     */
    protected ConstraintViewBase(ComponentContext context) {
        super(context);
    }

    protected ConstraintViewBase(Context context) {
        super(context);
    }

    protected ConstraintViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ConstraintViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected ConstraintViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The component this view takes its entry point from ({@link ComponentContext#componentFor}). */
    public final Object generatedComponent() {
        // The result is not cached: every call repeats the lookup.
        return ComponentContext.componentFor(this);
    }
}

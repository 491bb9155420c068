/*
 * An abstract LinearLayout whose constructors forward unchanged to the platform ones, plus one
 * that accepts a ComponentContext. generatedComponent passes this view to
 * ComponentContext.componentFor and returns what it finds, so the component depends on the context
 * the view was created with. Subclasses reach their entry point through that component.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The generated base of a peered view: a linear layout whose entry point comes from the component that its
 * context carries ({@link ComponentContext}).
 */
public abstract class TimelineViewBase extends LinearLayout {
    protected TimelineViewBase(ComponentContext context) {
        super(context);
    }

    protected TimelineViewBase(Context context) {
        super(context);
    }

    protected TimelineViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected TimelineViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected TimelineViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The component this view takes its entry point from ({@link ComponentContext#componentFor}). */
    public final Object generatedComponent() {
        return ComponentContext.componentFor(this);
    }
}

/*
 * Passes its five constructors straight to View and looks up its component through
 * ComponentContext.componentFor, giving it the view itself rather than only its context.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The generated base of the bank list's alphabet scrollbar: a view whose component comes from
 * its context ({@link ComponentContext}).
 */
public abstract class BaseScrollbarView extends View {
    protected BaseScrollbarView(ComponentContext context) {
        super(context);
    }

    protected BaseScrollbarView(Context context) {
        super(context);
    }

    protected BaseScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseScrollbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BaseScrollbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The component this view takes its entry point from ({@link ComponentContext#componentFor}). */
    public final Object getComponent() {
        // Passing this lets componentFor take the view into account; the result is not cached, so
        // each call repeats the lookup.
        return ComponentContext.componentFor(this);
    }
}

/*
 * Forwards all five constructors to View and, in entryPoint, looks up the component on its
 * context. A ViewComponentFactory is asked for a component made for this view; any other component
 * is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The generated base of an offer's progress unit: a view whose entry point is the component its
 * context's component makes for it.
 */
public abstract class BaseProgressUnitView extends View {
    protected BaseProgressUnitView(ComponentContext context) {
        super(context);
    }

    protected BaseProgressUnitView(Context context) {
        super(context);
    }

    protected BaseProgressUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseProgressUnitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BaseProgressUnitView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final Object entryPoint() {
        // Nothing is cached, so each call repeats the lookup and, for a factory, calls forView
        // again.
        Object component = ComponentContext.componentOf(getContext());
        return component instanceof ViewComponentFactory
                ? ((ViewComponentFactory) component).forView(this) : component;
    }
}

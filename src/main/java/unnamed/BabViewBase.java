/*
 * FrameLayout base whose constructors pass their arguments straight to the platform, including the
 * four-argument form that needs API 21. babViewComponent asks ComponentContext for the component
 * that belongs to this view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The generated base of the home screen's bottom action button (a peered frame): its entry point
 * is the component its context carries, or the one that component makes for this view.
 */
public abstract class BabViewBase extends FrameLayout {
    protected BabViewBase(ViewComponentContext context) {
        super(context);
    }

    protected BabViewBase(Context context) {
        super(context);
    }

    protected BabViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BabViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BabViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final Object babViewComponent() {
        // Resolved from this view on every call, not stored.
        return ComponentContext.componentFor(this);
    }
}

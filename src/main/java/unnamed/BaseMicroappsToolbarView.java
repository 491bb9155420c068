/*
 * Forwards its constructors to AppBarLayout and resolves its entry point on every call. The
 * component found on the context chain is returned as it is, unless it is a ViewComponentFactory,
 * in which case that factory is asked for a component for this view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The generated base of the microapp shell's toolbar ({@code MicroappsToolbarView}): an
 * AppBarLayout whose entry point is the component of its context chain, made for this view when
 * that component makes one per view.
 */
public abstract class BaseMicroappsToolbarView extends AppBarLayout {
    protected BaseMicroappsToolbarView(ComponentContext context) {
        super(context);
    }

    protected BaseMicroappsToolbarView(Context context) {
        super(context);
    }

    protected BaseMicroappsToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseMicroappsToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The component that creates this view's peer. */
    public final Object entryPoint() {
        // Looked up fresh on each call, so repeated calls on a factory component call forView
        // again rather than reusing an earlier result.
        Object component = ComponentContext.componentOf(getContext());
        return component instanceof ViewComponentFactory
                ? ((ViewComponentFactory) component).forView(this) : component;
    }
}

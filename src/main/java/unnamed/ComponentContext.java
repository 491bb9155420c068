/*
 * A ContextWrapper that carries one component and returns it from both generatedComponent and
 * component. The static helpers walk a context's wrapper chain to the nearest component. For a
 * view, they let a ViewComponentFactory component make the view's own.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A context that carries an object graph (component): views built in it, or in a context that
 * wraps it, take their entry points from that component.
 */
public class ComponentContext extends ContextWrapper
        implements AndroidInjector, ActivityComponentWrapper, ActivityComponentProvider {
    private final Object component;

    public ComponentContext(Context base, Object component) {
        super(base);
        this.component = component;
    }

    @Override
    public Object generatedComponent() {
        return component;
    }

    @Override
    public Object component() {
        return component;
    }

    /**
     * The component of the nearest context in the chain that carries one (a screen carries its
     * activity's). A view whose context carries none fails with IllegalStateException.
     */
    public static Object componentOf(Context context) {
        Context current = context;
        while (current != null) {
            // AndroidInjector is checked before HasAndroidInjector, so a context that implements
            // both answers with its own component. A ComponentContext matches here, so wrapping it
            // in further ContextWrappers still finds it.
            if (current instanceof AndroidInjector) {
                return ((AndroidInjector) current).generatedComponent();
            }
            if (current instanceof HasAndroidInjector) {
                // A screen's own context: its activity component.
                return ((HasAndroidInjector) current).getAndroidInjector().generatedComponent();
            }
            // A context that is not a wrapper and has no component ends the walk. A null context
            // skips the loop and also reaches the throw.
            if (!(current instanceof ContextWrapper)) {
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("No component in the context chain of " + context);
    }

    /**
     * The component that a peered view takes its entry point from: the component of its context
     * chain, or, when that component makes one per view ({@link ViewComponentFactory}), the one it
     * makes for this view.
     */
    public static Object componentFor(android.view.View view) {
        Object component = componentOf(view.getContext());
        // A ViewComponentFactory is asked for forView on every call; any other component is
        // returned unchanged.
        return component instanceof ViewComponentFactory
                ? ((ViewComponentFactory) component).forView(view) : component;
    }
}

package unnamed;

import android.content.Context;

/**
 * Finds the application's object graph (component) from a context and hands it out as one of the
 * entry-point interfaces it implements.
 */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    /**
     * The application component as {@code entryPoint}.
     *
     * @throws IllegalStateException if the application carries no component
     * @throws ClassCastException if the component does not implement {@code entryPoint}
     */
    public static Object get(Context context, Class<?> entryPoint) {
        Context app = context.getApplicationContext();
        Object component = ComponentLookup.componentOf(app != null ? app : context);
        return entryPoint.cast(component);
    }

    /** Same as {@link #get}. */
    public static Object lookup(Context context, Class<?> entryPoint) {
        return get(context, entryPoint);
    }

    private static Object componentOf(Context context) {
        if (context instanceof AndroidInjector) {
            return ((AndroidInjector) context).generatedComponent();
        }
        if (context instanceof ComponentProvider) {
            // The application (GpayApplication) holds its component through qzt.
            return ((ComponentProvider) context).getComponent();
        }
        throw new IllegalStateException("No component in " + context.getClass().getName());
    }
}

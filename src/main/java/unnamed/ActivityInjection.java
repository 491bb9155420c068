/*
 * Finds an activity's component on demand; createInjector and androidInjectorFor are plain aliases
 * of get.
 */
package unnamed;

import android.app.Activity;

/** Builds the {@link ComponentInjector} of an activity that owns a component. */
public final class ActivityInjection {
    private ActivityInjection() {}

    /**
     * Returns an injector whose component is the activity's own: the one a {@link
     * GeneratedComponent} activity builds, else the one its {@link HasAndroidInjector} holds.
     */
    public static ComponentInjector get(Activity activity) {
        // The lambda defers componentOf to each use of the injector, so an activity without a
        // component still gets an injector and fails only when it is used.
        return () -> componentOf(activity);
    }

    public static ComponentInjector createInjector(Activity activity) {
        return get(activity);
    }

    public static ComponentInjector androidInjectorFor(Activity activity) {
        return get(activity);
    }

    private static Object componentOf(Activity activity) {
        // Tried first, so an activity implementing both interfaces never reaches its injector
        // holder.
        if (activity instanceof GeneratedComponent) {
            return ((GeneratedComponent) activity).generatedComponent();
        }
        if (activity instanceof HasAndroidInjector) {
            return ((HasAndroidInjector) activity).getAndroidInjector().generatedComponent();
        }
        throw new IllegalStateException(
                "Activity " + activity.getClass().getName() + " does not own a component");
    }
}

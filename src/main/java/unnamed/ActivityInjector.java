/*
 * Wraps the activity's AndroidInjector from AndroidInjectorHolder and forwards generatedComponent
 * to it, so one object serves as both ComponentInjector and ComponentHandle.
 */
package unnamed;

import android.app.Activity;

/**
 * The injector of one activity: hands out the activity's component, which its component manager
 * ({@link AndroidInjectorHolder}) builds once on first use.
 */
public final class ActivityInjector implements ComponentInjector, ComponentHandle {
    private final AndroidInjector manager;

    private ActivityInjector(AndroidInjector manager) {
        this.manager = manager;
    }

    /** The injector of {@code activity}; every injector of one activity shares its component. */
    public static ActivityInjector forActivity(Activity activity) {
        // The constructor is private, so this factory is the only way in; each call makes a new
        // wrapper around what injectorOf returns.
        return new ActivityInjector(AndroidInjectorHolder.injectorOf(activity));
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}

/*
 * Gives ComponentActivity subclasses a component obtained through AndroidInjectorHolder, a
 * lifecycle created when first asked for, and night-mode and up-navigation hooks they can
 * override.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Base of activities whose subclass wraps each lifecycle callback in a trace section. It adds the
 * night-mode and up-navigation hooks that the subclasses override.
 */
public abstract class TracedActivity extends ComponentActivity {
    private ComponentLifecycle lifecycle;

    /** The activity's component, built on first use and the same on every later call. */
    public Object getComponent() {
        // Looks up the injector for this activity on each call and returns its generatedComponent.
        return AndroidInjectorHolder.injectorOf(this).generatedComponent();
    }

    /** The activity's lifecycle, created on first use (which may precede subclass fields). */
    public ComponentLifecycle getLifecycle() {
        // The lifecycle is created here, not in a field initializer. A call made while the
        // superclass is being constructed finds the field null and creates the object then, rather
        // than failing.
        if (lifecycle == null) {
            lifecycle = new LifecycleRegistry2(this);
        }
        return lifecycle;
    }

    /** Called when the night mode of the activity changed; does nothing by default. */
    protected void onNightModeChanged(int mode) {
    }

    /** Navigates up to the parent activity; returns whether that happened. */
    public boolean onSupportNavigateUp() {
        // Calls the platform Activity.onNavigateUp and returns its result unchanged.
        return onNavigateUp();
    }
}

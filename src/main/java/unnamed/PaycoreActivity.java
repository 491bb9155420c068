/*
 * Abstract base activity for the paycore screens. Subclasses supply the lifecycle object, the
 * generated component and the creation time. The base forwards onCreate, onStart and onResume to
 * that lifecycle after the platform's own step. It also exposes support-style action bar and
 * up-navigation calls on top of the framework action bar.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import androidx.activity.ComponentActivity;

/**
 * Base of the paycore screens: the activity's component comes from its component manager, its
 * lifecycle steps are passed to {@link #getLifecycle()}, and its toolbar serves as its action bar.
 */
public abstract class PaycoreActivity extends ComponentActivity {

    public abstract Lifecycle getLifecycle();

    /** The peer; throws before it is created and after the screen is destroyed. */
    public abstract Object generatedComponent();

    /** When the activity was created, in elapsed-realtime milliseconds. */
    public abstract long getCreatedAtMillis();

    /** Same as {@link #generatedComponent()}. */
    public Object peer() {
        return generatedComponent();
    }

    /** The activity's component (built once by its component manager). */
    public final Object getActivityComponent() {
        return AndroidInjectorHolder.injectorOf(this).generatedComponent();
    }

    /** Makes the toolbar this activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, or null when there is none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Each call wraps the framework bar in a new ActionBar object, so results should not be
        // compared by identity.
        return bar == null ? null : new ActionBar(bar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super runs first, so the platform has finished its own creation step before lifecycle
        // observers receive the saved state.
        super.onCreate(savedInstanceState);
        getLifecycle().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Same order as onCreate: the lifecycle hears of each step only after the platform has
        // completed it.
        getLifecycle().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getLifecycle().onResume();
    }

    /** The up button: goes to the parent activity, if the manifest names one. */
    public boolean onSupportNavigateUp() {
        // Returns the framework's answer, which is false when the activity could not navigate up.
        return onNavigateUp();
    }

    /** Called when the night mode setting changes. */
    protected void onNightModeChanged(int mode) {
    }
}

/*
 * Activity base that forwards onCreate, onStart and onResume to a Lifecycle supplied by the
 * subclass and offers its component manager as the Android injector. Each forward runs after the
 * matching super call, so the lifecycle sees the activity already in that state. Only those three
 * steps are forwarded here.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

/**
 * Base of the mock UPI credentials screen: its component comes from its component manager, and
 * its lifecycle steps are passed to {@link #getLifecycle()}.
 */
public abstract class UpiMockActivityBase extends ComponentActivity implements HasAndroidInjector {

    public abstract AndroidInjector getComponentManager();

    public abstract Lifecycle getLifecycle();

    /** When the activity was created, in elapsed-realtime milliseconds. */
    public abstract long creationTimeMillis();

    @Override
    public AndroidInjector getAndroidInjector() {
        return getComponentManager();
    }

    /** The activity's component (built once by its component manager). */
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the activity's own setup is finished before the
        // lifecycle reacts.
        getLifecycle().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getLifecycle().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getLifecycle().onResume();
    }

    /** The up button: goes to the parent activity, if the manifest names one. */
    public boolean onSupportNavigateUp() {
        // onNavigateUp() returns false when the manifest names no parent, so the up press then
        // counts as not handled.
        return onNavigateUp();
    }

    /** Called when the night mode setting changes. */
    protected void onNightModeChanged(int mode) {
    }
}

package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

/**
 * Base of the in-app payment-data screen: its component comes from the activity's component
 * manager, and its lifecycle steps are passed to {@link #getLifecycle()}.
 */
public abstract class InAppPaymentDataBaseActivity extends ComponentActivity {

    public abstract j getLifecycle();

    /** The peer; throws before it is created and after the screen is destroyed. */
    public abstract Object requirePeer();

    /** Same as {@link #requirePeer()}. */
    public Object peer() {
        return requirePeer();
    }

    /** The activity's component (built once by its component manager). */
    public final Object generatedComponent() {
        return AndroidInjectorHolder.injectorOf(this).generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        return onNavigateUp();
    }

    /** Called when the night mode setting changes. */
    protected void onNightModeChanged(int mode) {
    }
}

/*
 * Gives the app's activities one component per activity, a lifecycle made on first use, action-bar
 * and up-navigation plumbing, retained state and night-mode change detection. Every component
 * accessor funnels into AndroidInjectorHolder.injectorOf(this), so the first call builds the
 * component and later calls share it. Retained state flows from
 * onRetainCustomNonConfigurationInstance through the platform's retain hook and back through
 * getLastCustomNonConfigurationInstance. Night mode is tracked by recording the night bits in
 * onCreate and comparing them in each onConfigurationChanged, which calls onNightModeChanged only
 * on a real change.
 */
package unnamed;

import android.content.res.Configuration;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * The base of the app's injected, traced activities (payment, QR code, settings and microapp
 * screens): a fragment-hosting activity whose subclasses route lifecycle calls through their
 * peers.
 *
 * <p>It gives them their component (built once per activity by {@link AndroidInjectorHolder}),
 * a lifecycle, a toolbar-backed support action bar, the up button, retained non-configuration
 * state, a default view-model factory and a night-mode hook.
 */
public abstract class BaseActivity extends ap {
    /** AppCompat's night-mode values, passed to {@link #onNightModeChanged(int)}. */
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private Lifecycle lifecycle;
    /** When this activity was constructed, in {@link android.os.SystemClock#elapsedRealtime()} time. */
    private final long baseCreationTime = android.os.SystemClock.elapsedRealtime();
    /** Night bits of the last configuration seen; -1 before the first one. */
    private int lastNightBits = -1;

    // ---- Component access ----

    /** The activity's component, built on first use and the same on every later call. */
    public Object generatedComponent() {
        return AndroidInjectorHolder.injectorOf(this).generatedComponent();
    }

    /** Same as {@link #generatedComponent()}. */
    public Object getComponent() {
        return generatedComponent();
    }

    /** Same as {@link #generatedComponent()}. */
    public Object component() {
        return generatedComponent();
    }

    /** Same as {@link #generatedComponent()}. */
    public Object getGeneratedComponent() {
        return generatedComponent();
    }

    /** Same as {@link #generatedComponent()}: the component is only built once. */
    public Object createComponent() {
        return generatedComponent();
    }

    /** When the activity was created, in {@link android.os.SystemClock#elapsedRealtime()} time. */
    public long getCreationTime() {
        return baseCreationTime;
    }

    // ---- Lifecycle and view models ----

    /** The activity's lifecycle, created on first use (which may precede subclass fields). */
    public Lifecycle getLifecycle() {
        // The field has no initializer, so a registry made here during a superclass constructor is
        // not reset when this class's field initializers run afterwards.
        if (lifecycle == null) {
            lifecycle = new LifecycleRegistry2(this);
        }
        return lifecycle;
    }

    /** The factory that creates this activity's view models when none is given. */
    public bab getDefaultViewModelFactory() {
        // A new factory is made on each call; nothing is cached here.
        return new ViewModelFactory();
    }

    /** State a subclass keeps across a configuration change; none by default. */
    public Object onRetainCustomNonConfigurationInstance() {
        return null;
    }

    /** What {@link #onRetainCustomNonConfigurationInstance()} returned before the change. */
    public Object getLastCustomNonConfigurationInstance() {
        return getLastNonConfigurationInstance();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Routing the platform's retain hook to the custom one is what lets
        // getLastCustomNonConfigurationInstance return that object after the activity is
        // recreated.
        return onRetainCustomNonConfigurationInstance();
    }

    // ---- Support action bar and up navigation ----

    /** Makes the toolbar this activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, or null when there is none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Each call wraps the platform bar in a new ActionBar, so two calls give distinct objects
        // for the same bar.
        return bar == null ? null : new ActionBar(bar);
    }

    /** The up button: goes to the parent activity when the manifest names one. */
    public boolean onSupportNavigateUp() {
        return onNavigateUp();
    }

    /** The home item of an action bar showing the up arrow goes through the up button. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            android.app.ActionBar bar = getActionBar();
            // The home item only means up when DISPLAY_HOME_AS_UP is set; otherwise it falls
            // through to the superclass like any other item.
            if (bar != null
                    && (bar.getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0) {
                return onSupportNavigateUp();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // ---- Night mode ----

    /** Called when the night mode changes while the activity lives. */
    protected void onNightModeChanged(int mode) {
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recording the bits here gives the first configuration change something to compare with;
        // without this, lastNightBits stays -1 and that change is never reported.
        lastNightBits = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int nightBits = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        int previous = lastNightBits;
        // Updated before the callback, so a change triggered from inside onNightModeChanged is
        // compared with the new value.
        lastNightBits = nightBits;
        // For example, going from UI_MODE_NIGHT_NO to UI_MODE_NIGHT_YES calls
        // onNightModeChanged(2). Going back calls it with 1, as does a change to
        // UI_MODE_NIGHT_UNDEFINED, since only YES maps to MODE_NIGHT_YES.
        if (previous != -1 && previous != nightBits) {
            onNightModeChanged(
                    nightBits == Configuration.UI_MODE_NIGHT_YES ? MODE_NIGHT_YES : MODE_NIGHT_NO);
        }
    }
}

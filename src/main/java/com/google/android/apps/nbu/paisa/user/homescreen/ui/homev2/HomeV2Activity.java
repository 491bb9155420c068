/*
 * Hosts the home screen as an activity that opens a trace scope around almost every lifecycle,
 * menu and result callback, and hands screen behaviour to a peer object taken from the injected
 * component. The peer is created lazily and only while onCreate is running, unless it already
 * exists. onCreate registers the tracer with a traced lifecycle registry and runs an on-create
 * hook, both before the framework's own create work, then adds the root fragment on a fresh start.
 * Start and stop drive startup timers kept on the peer. Back presses go to the root fragment when
 * one exists. The base context is wrapped for locale before the activity uses it.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.homev2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.tutorial.HomescreenTutorialMixin;

import unnamed.ActivityEntryPoint;
import unnamed.ActivityLifecycle;
import unnamed.ActivityLifecycleRegistry;
import unnamed.ActivityTracer;
import unnamed.CallbackTracer;
import unnamed.ComponentBinder;
import unnamed.DialogEvent;
import unnamed.FeatureHighlightCallback;
import unnamed.FeatureHighlightCallbackProvider;
import unnamed.BaseFragment;
import unnamed.HasTracingSpanProvider;
import unnamed.HomeV2ActivityBase;
import unnamed.HomeV2ActivityPeer;
import unnamed.HomeV2ActivityPeerEntryPoint;
import unnamed.LocaleContextWrapper;
import unnamed.LogEvent;
import unnamed.MultiPanelHomeRootFragment;
import unnamed.MultiPanelHomeRootFragmentPeer;
import unnamed.PeerProvider;
import unnamed.StartupEvent;
import unnamed.ThrowableCompat;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TracedFeatureHighlightCallback;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracer;
import unnamed.TracingSpanProvider;
import unnamed.TracingSpanProviders;
import unnamed.TutorialFeatureHighlightCallback;
import unnamed.TutorialHostFragment;

public final class HomeV2Activity extends HomeV2ActivityBase implements PeerProvider, HasTracingSpanProvider, FeatureHighlightCallbackProvider {
    /**
     * Supplies the TraceScope for each overridden callback and is registered with the lifecycle
     * registry during onCreate.
     */
    private final ActivityTracer callbackDelegate = new ActivityTracer(this);
    /**
     * True only while the body of onCreate runs; createPeer refuses to build the peer when it is
     * false.
     */
    private boolean created;
    /**
     * Holds the unwrapped context only during attachBaseContext, as a fallback for
     * applyOverrideConfiguration while no base context is set yet.
     */
    private Context attachContext;
    /**
     * Set once super.onDestroy has returned; both createPeer and getPeerChecked check it.
     */
    private boolean destroyed;
    private HomeV2ActivityPeer peer;
    /**
     * Taken from elapsedRealtime in the constructor: milliseconds since boot, not wall-clock time.
     */
    private final long createdAtElapsedMillis;
    /**
     * Built on first use. The field has no initializer, so a value set by an earlier call, even
     * one made during a superclass constructor, is not overwritten.
     */
    private ActivityLifecycleRegistry lifecycle;

    public HomeV2Activity() {
        this.createdAtElapsedMillis = SystemClock.elapsedRealtime();
    }

    /**
     * Does nothing once the peer exists. Otherwise it builds the peer inside onCreate, or after
     * destruction only if the activity is finishing, and throws IllegalStateException in any other
     * case.
     */
    private final void createPeer() {
        if (peer == null) {
            if (!created) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            if (destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // The component is fetched once in its own section so its creation time is traced
            // apart from the peer lookup.
            TraceSection componentSection = Tracer.beginSection("CreateComponent");
            try {
                getComponent();
            } catch (Throwable e) {
                try {
                    componentSection.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
                throw e;
            }
            componentSection.close();
            TraceSection peerSection = Tracer.beginSection("CreatePeer");
            try {
                HomeV2ActivityPeerEntryPoint entryPoint;
                try {
                    // The component must also implement the peer entry point, and a failed cast is
                    // turned into a descriptive IllegalStateException.
                    entryPoint = (HomeV2ActivityPeerEntryPoint) getComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                this.peer = entryPoint.getHomeV2ActivityPeer();
            } catch (Throwable e) {
                try {
                    peerSection.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
                throw e;
            }
            peerSection.close();
            // onBackPressed depends on this back-reference, because it reaches default back
            // handling through peer.activity.
            this.peer.activity = this;
        }
    }

    @Override  // android.content.ContextWrapper
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // getBaseContext is null while attachBaseContext is still running, and attachContext is
        // non-null only during that call.
        Context context = getBaseContext();
        if (context == null) {
            context = attachContext;
        }
        LocaleContextWrapper.applyOverrideConfiguration(context, overrideConfiguration);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final FeatureHighlightCallback getFeatureHighlightCallback() {
        MultiPanelHomeRootFragment rootFragment = getPeer().getRootFragment();
        if (rootFragment != null) {
            BaseFragment tutorialHostFragment = rootFragment.peer().tutorialHostFragment;
            if (tutorialHostFragment != null) {
                // The host field is typed as BaseFragment, so it is cast to reach its peer's
                // tutorial mixin.
                HomescreenTutorialMixin homescreenTutorialMixin = ((TutorialHostFragment) tutorialHostFragment).peer().tutorialMixin;
                CallbackTracer callbackTracer = homescreenTutorialMixin.callbackTracer;
                TutorialFeatureHighlightCallback tutorialCallback = new TutorialFeatureHighlightCallback(homescreenTutorialMixin);
                return new TracedFeatureHighlightCallback(callbackTracer, tutorialCallback);
            } else {
                LogEvent logEvent = (LogEvent) MultiPanelHomeRootFragmentPeer.logger.newEvent();
                logEvent.withSourceLocation("com/google/android/apps/nbu/paisa/user/homescreen/ui/root/MultiPanelHomeRootFragmentPeer", "getFeatureHighlightCallback", 242, "MultiPanelHomeRootFragmentPeer.java");
                logEvent.log("Returning a dummy FeatureHighlightCallback");
            }
        }
        return new FeatureHighlightCallback();
    }

    @Override  // android.app.Activity, androidx.activity.ComponentActivity
    public final void onBackPressed() {
        TraceScope traceScope = callbackDelegate.onBackPressed();
        try {
            HomeV2ActivityPeer peer = getPeer();
            MultiPanelHomeRootFragment rootFragment = peer.getRootFragment();
            if (rootFragment != null) {
                ComponentBinder.dispatch(DialogEvent.create(), rootFragment);
            } else {
                peer.activity.superOnBackPressed();
            }
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                ThrowableCompat.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override  // android.app.Activity
    public final void onCreate(Bundle bundle) {
        TraceScope traceScope = callbackDelegate.onCreate();
        try {
            this.created = true;
            createPeer();
            ActivityLifecycle activityLifecycle = getLifecycle();
            ((TracedLifecycleRegistry) activityLifecycle).register(this.callbackDelegate);
            ((ActivityEntryPoint) getComponent()).getOnCreateHook().run();
            super.onCreate(bundle);
            // On first create (no saved state) the screen places its root page.
            if (bundle == null) {
                // A saved bundle means the framework restores the existing root fragment, so
                // adding one here again would give two. It is tagged with TAG so it can be found
                // by tag later.
                getSupportFragmentManager().beginTransaction().b(android.R.id.content,
                        new MultiPanelHomeRootFragment(), MultiPanelHomeRootFragment.TAG).b();
            }
            // Reset only on success; if anything above throws, the catch path leaves created set.
            this.created = false;
        } catch (Throwable e) {
            // The tracer may return no scope, so it is closed only when present.
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override  // androidx.fragment.app.FragmentActivity
    protected final void onDestroy() {
        // destroyed is set only after super.onDestroy returns, so getPeerChecked still succeeds
        // during the framework's destroy work. If super throws, destroyed stays false.
        TraceScope traceScope = callbackDelegate.onDestroy();
        try {
            super.onDestroy();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                ThrowableCompat.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override  // androidx.fragment.app.FragmentActivity
    protected final void onStart() {
        TraceScope traceScope = callbackDelegate.onStart();
        try {
            super.onStart();
            HomeV2ActivityPeer peer = getPeer();
            // The count is read before it is incremented. The first onStart sees 0 and opens no
            // hot-start timer; a later restart sees 1, stores 2 and starts HOT_START.
            int i = peer.startCount;
            peer.startCount = i + 1;
            // Every start after the first one is a hot start.
            if (i > 0) {
                peer.startupTimers.start(StartupEvent.HOT_START);
            }
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override  // android.app.Activity
    protected final void onStop() {
        // Stopping cancels all three startup timers, so a measurement opened before the screen was
        // hidden is not carried into the next start.
        TraceScope traceScope = callbackDelegate.onStop();
        try {
            super.onStop();
            HomeV2ActivityPeer peer = getPeer();
            peer.startupTimers.cancel(StartupEvent.COLD_START);
            peer.startupTimers.cancel(StartupEvent.WARM_START);
            peer.startupTimers.cancel(StartupEvent.HOT_START);
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    /**
     * Builds the peer on demand, so outside onCreate it throws if the peer was never created.
     */
    private final HomeV2ActivityPeer getPeer() {
        createPeer();
        return this.peer;
    }

    @Override
    public final long getCreatedAtMillis() {
        return this.createdAtElapsedMillis;
    }

    @Override // android.content.ContextWrapper
    protected final void attachBaseContext(Context context) {
        this.attachContext = context;
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
        this.attachContext = null;
    }

    @Override
    public final TracingSpanProvider getTracingSpanProvider() {
        return TracingSpanProviders.forActivity(this);
    }

    @Override
    public final Object getPeerChecked() {
        HomeV2ActivityPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final ActivityLifecycle getLifecycle() {
        if (this.lifecycle == null) {
            this.lifecycle = new TracedLifecycleRegistry(this);
        }
        return this.lifecycle;
    }

    @Override  // android.app.Activity
    public final void invalidateOptionsMenu() {
        // Uses the static tracer entry point rather than callbackDelegate.
        TraceScope traceScope = ActivityTracer.onInvalidateOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                ThrowableCompat.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override  // android.app.Activity, androidx.fragment.app.FragmentActivity
    protected final void onActivityResult(int i, int i2, Intent intent) {
        TraceScope traceScope = callbackDelegate.onActivityResult();
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override  // android.app.Activity, android.view.Window.Callback
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        TraceScope traceScope = callbackDelegate.onCreatePanelMenu();
        // The super result is kept so the scope can be closed before returning it.
        boolean onCreatePanelMenu;
        try {
            onCreatePanelMenu = super.onCreatePanelMenu(i, menu);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                ThrowableCompat.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
        return onCreatePanelMenu;
    }

    @Override  // android.app.Activity, androidx.fragment.app.FragmentActivity
    protected final void onNewIntent(Intent intent) {
        TraceScope traceScope = callbackDelegate.onNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override  // android.app.Activity
    protected final void onNightModeChanged(int mode) {
    }

    @Override  // android.app.Activity, android.view.Window.Callback
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceScope traceScope = callbackDelegate.onOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return onOptionsItemSelected;
    }

    @Override  // android.app.Activity
    protected final void onPause() {
        TraceScope traceScope = callbackDelegate.onPause();
        try {
            super.onPause();
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override  // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity
    protected final void onPostCreate(Bundle savedInstanceState) {
        TraceScope traceScope = callbackDelegate.onPostCreate();
        try {
            super.onPostCreate(savedInstanceState);
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override  // android.app.Activity
    protected final void onPostResume() {
        TraceScope traceScope = callbackDelegate.onPostResume();
        try {
            super.onPostResume();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                ThrowableCompat.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override  // androidx.activity.ComponentActivity
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        TraceScope traceScope = callbackDelegate.onRequestPermissionsResult();
        try {
            super.onRequestPermissionsResult(i, strArr, iArr);
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override  // android.app.Activity
    protected final void onResume() {
        TraceScope traceScope = callbackDelegate.onResume();
        try {
            super.onResume();
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override  // android.app.Activity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity
    protected final void onSaveInstanceState(Bundle outState) {
        TraceScope traceScope = callbackDelegate.onSaveInstanceState();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override  // androidx.appcompat.app.AppCompatActivity
    public final boolean onSupportNavigateUp() {
        TraceScope traceScope = callbackDelegate.onSupportNavigateUp();
        boolean onSupportNavigateUp;
        try {
            onSupportNavigateUp = super.onSupportNavigateUp();
        } catch (Throwable e) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    ThrowableCompat.addSuppressed(e, suppressed);
                }
            }
            throw e;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return onSupportNavigateUp;
    }

    /**
     * Gives the peer the framework's default back behaviour. Calling onBackPressed here instead
     * would re-enter the override above, which has no root fragment on that path, and recurse
     * without end.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Home screen activity that builds its peer from the dependency component during onCreate and
 * passes state queries and back presses to the HomeFragment it places in the content area. Most
 * lifecycle and menu callbacks are wrapped in trace spans from the activity tracer. Each span is
 * closed whether the callback returns or throws, and a failing close is attached to the original
 * error as suppressed. onCreate must set inOnCreate, create the peer, attach the tracer to the
 * lifecycle and run the startup hook, all before calling the superclass; after onDestroy, peer()
 * refuses access.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityLifecycle;
import unnamed.ActivityStartupEntryPoint;
import unnamed.ActivityTracer;
import unnamed.BackPressedEvent;
import unnamed.ComponentHandle;
import unnamed.ComponentBinder;
import unnamed.ComponentHandles;
import unnamed.ContextConfigurations;
import unnamed.HasComponentHandle;
import unnamed.HomeActivityBase;
import unnamed.HomeActivityEntryPoint;
import unnamed.HomeActivityPeer;
import unnamed.HomeFragment;
import unnamed.LeaveHintListener;
import unnamed.LeaveHintListeners;
import unnamed.ObservableLifecycle;
import unnamed.PeerOwner;
import unnamed.ScreenState;
import unnamed.SectionHandle;
import unnamed.SuppressedExceptions;
import unnamed.TikTokComponentHost;
import unnamed.TraceSections;
import unnamed.TraceSpan;
import unnamed.TracedLifecycleRegistry;

public final class HomeActivity extends HomeActivityBase implements PeerOwner, HasComponentHandle, TikTokComponentHost {
    /**
     * Created at construction so onCreate can register it with the lifecycle before the superclass
     * runs.
     */
    private final ActivityTracer tracer = new ActivityTracer(this);
    /**
     * Taken on the elapsedRealtime clock when the instance is constructed, and returned by
     * startElapsedRealtime.
     */
    private final long startTimeMillis = SystemClock.elapsedRealtime();
    /**
     * Created once by ensurePeer, which points the peer's activity field back at this instance.
     */
    private HomeActivityPeer peer;
    /**
     * Set for the duration of onCreate; ensurePeer refuses to create the peer when it is false.
     */
    private boolean inOnCreate;
    /**
     * Non-null only while attachBaseContext's super call runs, as a fallback for
     * applyOverrideConfiguration.
     */
    private Context pendingBaseContext;
    /**
     * Set only after super.onDestroy returns, so peer() still works during the superclass
     * teardown.
     */
    private boolean destroyed;
    private ObservableLifecycle lifecycleRegistry;

    private final void ensurePeer() {
        if (this.peer == null) {
            // A getPeer call made before onCreate fails here instead of building the peer early.
            if (!this.inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // A destroyed activity that is finishing may still create its peer; one destroyed
            // without finishing may not.
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // The component is built first in its own trace section, so its creation is timed
            // apart from the peer lookup.
            SectionHandle componentSection = TraceSections.begin("CreateComponent");
            try {
                activityComponent();
            } catch (Throwable error) {
                if (componentSection != null) {
                    try {
                        componentSection.close();
                    } catch (Throwable closeError) {
                        SuppressedExceptions.add(error, closeError);
                    }
                }
                throw error;
            }
            if (componentSection != null) {
                componentSection.close();
            }
            SectionHandle peerSection = TraceSections.begin("CreatePeer");
            try {
                HomeActivityEntryPoint entryPoint;
                try {
                    entryPoint = (HomeActivityEntryPoint) activityComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                this.peer = entryPoint.homeActivityPeer();
            } catch (Throwable error) {
                if (peerSection != null) {
                    try {
                        peerSection.close();
                    } catch (Throwable closeError) {
                        SuppressedExceptions.add(error, closeError);
                    }
                }
                throw error;
            }
            if (peerSection != null) {
                peerSection.close();
            }
            // The back-link lets the peer call into this activity, as onBackPressed does through
            // activity.superOnBackPressed.
            this.peer.activity = this;
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        Context baseContext = getBaseContext();
        // getBaseContext() returns null until attachBaseContext's super call has stored the base,
        // so the context passed to attachBaseContext is used instead.
        if (baseContext == null) {
            baseContext = this.pendingBaseContext;
        }
        ContextConfigurations.applyOverride(baseContext, configuration);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public final ComponentHandle componentHandle() {
        return ComponentHandles.forActivity(this);
    }

    @Override
    public final ScreenState screenState() {
        ScreenState screenState;
        HomeActivityPeer activityPeer = getPeer();
        HomeFragment fragment = activityPeer.homeFragment();
        // When no HomeFragment is found, the default screen state is reported.
        if (fragment != null) {
            screenState = fragment.state().screenStateSource.current();
        } else {
            screenState = ScreenState.DEFAULT_INSTANCE;
        }
        return screenState;
    }

    @Override
    public final Object peer() {
        HomeActivityPeer currentPeer = this.peer;
        // Unlike getPeer, this never creates the peer, and it also rejects calls after onDestroy.
        if (currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return currentPeer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onBackPressed() {
        TraceSpan span = this.tracer.traceBackPressed();
        try {
            HomeActivityPeer activityPeer = getPeer();
            HomeFragment fragment = activityPeer.homeFragment();
            // Without a HomeFragment the default back handling runs; otherwise the event goes only
            // to the fragment, and the default is not called here.
            if (fragment == null) {
                activityPeer.activity.superOnBackPressed();
            } else {
                ComponentBinder.sendEvent(BackPressedEvent.create(), fragment);
            }
        } catch (Throwable error) {
            try {
                span.close();
            } catch (Throwable closeError) {
                SuppressedExceptions.add(error, closeError);
            }
            throw error;
        }
        span.close();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        TraceSpan span = this.tracer.traceCreate();
        try {
            // Must come before ensurePeer, which creates the peer only while this flag is set.
            this.inOnCreate = true;
            ensurePeer();
            ((TracedLifecycleRegistry) getLifecycle()).addTracer(this.tracer);
            ((ActivityStartupEntryPoint) activityComponent()).startupHook().execute();
            // Superclass creation comes after the peer, tracer and hook are in place, so the peer
            // already exists when anything it triggers asks for it.
            super.onCreate(bundle);
            // On first create (no saved state) the screen places its home page.
            if (bundle == null) {
                // With saved state the fragment manager restores the fragment itself, so adding it
                // again would create a second copy.
                getSupportFragmentManager().beginTransaction()
                        .b(android.R.id.content, new HomeFragment(), HomeFragment.TAG).b();
            }
            // Once cleared, getPeer only returns the peer created above and can no longer create
            // one.
            this.inOnCreate = false;
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
    }

    @Override
    protected final void onDestroy() {
        TraceSpan span = this.tracer.traceDestroy();
        try {
            super.onDestroy();
            // Marked only after the superclass finishes, so teardown code can still call peer().
            this.destroyed = true;
        } catch (Throwable error) {
            try {
                span.close();
            } catch (Throwable closeError) {
                SuppressedExceptions.add(error, closeError);
            }
            throw error;
        }
        span.close();
    }

    @Override
    protected final void onNightModeChanged(int mode) {
    }

    @Override
    protected final void onUserLeaveHint() {
        super.onUserLeaveHint();
        HomeFragment fragment = getPeer().homeFragment();
        if (fragment != null) {
            LeaveHintListeners leaveHintListeners = fragment.state().leaveHintListeners;
            // Listeners run while the lock is held, so another thread that takes the same lock
            // waits until all of them have run.
            synchronized (leaveHintListeners.lock) {
                for (LeaveHintListener listener : leaveHintListeners.listeners) {
                    listener.onLeaveHint();
                }
            }
        }
    }

    @Override
    public final long startElapsedRealtime() {
        return this.startTimeMillis;
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // Kept only for the duration of the super call below, so applyOverrideConfiguration can
        // reach the base before it is stored.
        this.pendingBaseContext = context;
        // The superclass receives the wrapped context, not the one passed in.
        super.attachBaseContext(ContextConfigurations.wrap(context));
        this.pendingBaseContext = null;
    }

    @Override
    public final ActivityLifecycle getLifecycle() {
        // Created on first call rather than in a field initializer, so a registry created by a
        // call during superclass construction is kept.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new TracedLifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses a static tracer call, unlike the other callbacks, which use this activity's tracer.
        TraceSpan span = ActivityTracer.traceInvalidateOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TraceSpan span = this.tracer.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceSpan span = this.tracer.traceCreatePanelMenu();
        boolean onCreatePanelMenu;
        try {
            // The superclass result is held and returned only after the span has closed.
            onCreatePanelMenu = super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
        return onCreatePanelMenu;
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // Unlike the other callbacks, the tracer receives the incoming intent.
        TraceSpan span = this.tracer.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceSpan span = this.tracer.traceOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
        return onOptionsItemSelected;
    }

    @Override
    protected final void onPause() {
        TraceSpan span = this.tracer.tracePause();
        try {
            super.onPause();
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        TraceSpan span = this.tracer.tracePostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
    }

    @Override
    protected final void onPostResume() {
        TraceSpan span = this.tracer.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable error) {
            try {
                span.close();
            } catch (Throwable closeError) {
                SuppressedExceptions.add(error, closeError);
            }
            throw error;
        }
        span.close();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TraceSpan span = this.tracer.traceRequestPermissionsResult();
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
    }

    @Override
    protected final void onResume() {
        TraceSpan span = this.tracer.traceResume();
        try {
            super.onResume();
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        TraceSpan span = this.tracer.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
    }

    @Override
    protected final void onStart() {
        TraceSpan span = this.tracer.traceStart();
        try {
            super.onStart();
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
    }

    @Override
    protected final void onStop() {
        TraceSpan span = this.tracer.traceStop();
        try {
            super.onStop();
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        TraceSpan span = this.tracer.traceSupportNavigateUp();
        boolean onSupportNavigateUp;
        try {
            // As with the other menu callbacks, the superclass result is returned after the span
            // closes.
            onSupportNavigateUp = super.onSupportNavigateUp();
        } catch (Throwable error) {
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.add(error, closeError);
                }
            }
            throw error;
        }
        if (span != null) {
            span.close();
        }
        return onSupportNavigateUp;
    }

    private final HomeActivityPeer getPeer() {
        // Creates the peer only inside onCreate; afterwards it returns the existing peer and does
        // not check for destruction.
        ensurePeer();
        return this.peer;
    }

    // Lets the peer fall back to the default back handling.
    private void superOnBackPressed() {
        // Calling super directly avoids this class's onBackPressed, which would route the event to
        // the fragment or back to this method.
        super.onBackPressed();
    }
}

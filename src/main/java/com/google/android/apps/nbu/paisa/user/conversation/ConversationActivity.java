/*
 * Runs an activity whose behavior lives in a peer obtained from the activity component, and which
 * wraps its lifecycle, menu, result and back callbacks in trace scopes from an ActivityTracer. The
 * peer may only be created during onCreate, before the superclass runs. getPeer refuses access
 * before creation or after onDestroy. While the activity is resumed, the peer holds a repeating
 * heartbeat task that runs every 90000 ms, and onPause cancels it. onNewIntent finishes this
 * instance and starts a new activity with the intent. The base context is wrapped by
 * LocaleContextWrapper, and the lifecycle registry is created lazily.
 */
package com.google.android.apps.nbu.paisa.user.conversation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityComponent;
import unnamed.ActivityIntents;
import unnamed.ActivityTracer;
import unnamed.AndroidInjector;
import unnamed.BaseConversationActivity;
import unnamed.ComponentBinder;
import unnamed.ConversationActivityPeer;
import unnamed.ConversationComponent;
import unnamed.ConversationEvent;
import unnamed.ConversationEventHandler;
import unnamed.DialogEvent;
import unnamed.DialogEventHandler;
import unnamed.FutureLogger;
import unnamed.FutureScheduler;
import unnamed.HasAndroidInjector;
import unnamed.HeartbeatTask;
import unnamed.InjectorHelper;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleRegistryBase;
import unnamed.LocaleContextWrapper;
import unnamed.LogEvent;
import unnamed.FragmentMarker;
import unnamed.PeerProvider;
import unnamed.Throwables;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TraceWrapper;
import unnamed.Tracer;
import unnamed.ViewHolderRegistry;

public final class ConversationActivity extends BaseConversationActivity implements PeerProvider, HasAndroidInjector, FragmentMarker {

    /**
     * Each traced callback opens its scope here, and onCreate also registers it as a lifecycle
     * observer.
     */
    private final ActivityTracer traceManager = new ActivityTracer(this);
    /**
     * Uses the elapsed-realtime clock, which counts time in deep sleep and ignores wall-clock
     * changes; returned by getCreationTime.
     */
    private final long creationTimeMillis = SystemClock.elapsedRealtime();
    /**
     * Set at the start of onCreate and cleared at its successful end; createPeer throws if it is
     * false while the peer is still missing.
     */
    private boolean creating;
    /**
     * Set only after super.onDestroy returns, so getPeer still answers during the superclass
     * teardown.
     */
    private boolean destroyed;
    private ConversationActivityPeer peer;
    /**
     * Non-null only while attachBaseContext runs, covering override-configuration calls made
     * before the base context exists.
     */
    private Context attachedContext;

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // The base context stays null until attachBaseContext completes; in that window the
        // stashed attachedContext is used instead.
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            baseContext = this.attachedContext;
        }
        // The configuration is handed to the locale wrapper first, then to the framework.
        LocaleContextWrapper.applyOverrideConfiguration(baseContext, configuration);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        TraceScope traceScope = traceManager.traceOnCreate();
        try {
            // Must be set before createPeer, which refuses to run otherwise.
            this.creating = true;
            // Runs before super.onCreate, so the peer already exists for anything the superclass
            // triggers.
            createPeer();
            ((LifecycleRegistry) getLifecycle()).addObserver(this.traceManager);
            ((ActivityComponent) getActivityComponent()).activityCreateHook().run();
            super.onCreate(bundle);
            // Looked up after super.onCreate, so views set up there can be found, and stored in
            // this activity's registry entry.
            ViewHolderRegistry.get(this).contentView = findViewById(16908290);
            ConversationActivityPeer peer = this.peer;
            // Both handlers receive the same peer, so dialog and conversation events reach one
            // shared object.
            ComponentBinder.addListener(this, DialogEvent.class, new DialogEventHandler(peer));
            ComponentBinder.addListener(this, ConversationEvent.class, new ConversationEventHandler(peer));
            // Skipped if any earlier step throws, so creating then stays true.
            this.creating = false;
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected final void onDestroy() {
        TraceScope traceScope = traceManager.traceOnDestroy();
        try {
            super.onDestroy();
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        TraceScope traceScope = traceManager.traceOnNewIntent(intent);
        try {
            super.onNewIntent(intent);
            ConversationActivityPeer peer = getOrCreatePeer();
            // The current instance is finished instead of reusing it: the new intent is prepared
            // with this activity and launched through TraceWrapper.
            peer.activity.finish();
            ConversationActivity activity = peer.activity;
            ActivityIntents.prepare(intent, activity);
            TraceWrapper.startActivity(activity, intent);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected final void onNightModeChanged(int i) {
    }

    @Override
    protected final void onPause() {
        TraceScope traceScope = traceManager.traceOnPause();
        try {
            super.onPause();
            // After onCreate, creating is false, so this only returns the existing peer.
            ConversationActivityPeer peer = getOrCreatePeer();
            // The future is null until the first onResume; otherwise it is cancelled with
            // interruption allowed, so a running heartbeat can be interrupted.
            if (peer.heartbeatFuture != null) {
                LogEvent logEvent = (LogEvent) ConversationActivityPeer.logger.newEvent();
                logEvent.withSourceLocation("com/google/android/apps/nbu/paisa/user/conversation/ConversationActivityPeer", "onPause", 125,
                        "ConversationActivityPeer.java");
                logEvent.log("Stopping GCM heartbeat.");
                // The field keeps the cancelled future; cancelling it again on a later pause has
                // no effect on an already finished future.
                peer.heartbeatFuture.cancel(true);
            }
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        TraceScope traceScope = traceManager.traceOnPostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected final void onPostResume() {
        TraceScope traceScope = traceManager.traceOnPostResume();
        try {
            super.onPostResume();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final void onResume() {
        TraceScope traceScope = traceManager.traceOnResume();
        try {
            super.onResume();
            ConversationActivityPeer peer = getOrCreatePeer();
            LogEvent logEvent = (LogEvent) ConversationActivityPeer.logger.newEvent();
            logEvent.withSourceLocation("com/google/android/apps/nbu/paisa/user/conversation/ConversationActivityPeer", "onResume", 110,
                    "ConversationActivityPeer.java");
            // The %d is filled with 90000, the same period used for scheduling below.
            logEvent.log("Scheduling GCM heartbeat with interval %d ms.", 90000L);
            // Runs the wrapped heartbeat at once (initial delay 0), then every 90000 ms (90 s),
            // using the peer's scheduler and executor. Each resume stores a new future in place of
            // the one cancelled by the last pause.
            peer.heartbeatFuture = FutureScheduler.scheduleRepeating(TraceWrapper.wrap(new HeartbeatTask(peer.gcmClient)), 0L, 90000L,
                    TimeUnit.MILLISECONDS, peer.scheduler, peer.executor);
            // A failing heartbeat is logged with this message rather than thrown into the
            // lifecycle callback.
            FutureLogger.logOnFailure(peer.heartbeatFuture, "Fail to trigger GCM heartbeat.");
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        TraceScope traceScope = traceManager.traceOnSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        TraceScope traceScope = traceManager.traceOnSupportNavigateUp();
        boolean onSupportNavigateUp;
        try {
            onSupportNavigateUp = super.onSupportNavigateUp();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        // Returned only after the scope has closed, so the trace covers the whole superclass call.
        return onSupportNavigateUp;
    }

    @Override
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        TraceScope traceScope = traceManager.traceOnCreatePanelMenu();
        boolean onCreatePanelMenu;
        try {
            onCreatePanelMenu = super.onCreatePanelMenu(i, menu);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
        return onCreatePanelMenu;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceScope traceScope = traceManager.traceOnOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return onOptionsItemSelected;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        TraceScope traceScope = traceManager.traceOnRequestPermissionsResult();
        try {
            super.onRequestPermissionsResult(i, strArr, iArr);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected final void onActivityResult(int i, int i2, Intent intent) {
        TraceScope traceScope = traceManager.traceOnActivityResult();
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected final void onStart() {
        TraceScope traceScope = traceManager.traceOnStart();
        try {
            super.onStart();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected final void onStop() {
        TraceScope traceScope = traceManager.traceOnStop();
        try {
            super.onStop();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    public final void onBackPressed() {
        TraceScope traceScope = traceManager.traceOnBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses a static trace helper on ActivityTracer rather than the per-activity tracer.
        TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final Object getPeer() {
        // Throws before createPeer has run and after onDestroy has finished, so callers never get
        // a peer outside that span.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    /**
     * Creates the peer at most once. It throws unless onCreate is in progress, and also when the
     * activity is destroyed but not finishing. It first builds the activity component inside a
     * CreateComponent trace section, then casts it and asks it for the peer inside a CreatePeer
     * section.
     */
    private final void createPeer() {
        if (this.peer == null) {
            if (!this.creating) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            } else if (!this.destroyed || isFinishing()) {
                TraceSection componentSection = Tracer.beginSection("CreateComponent");
                try {
                    // The result is discarded; the call only makes component construction happen
                    // inside its own trace section, timed apart from peer creation.
                    getActivityComponent();
                } catch (Throwable th) {
                    try {
                        componentSection.close();
                    } catch (Throwable th2) {
                        Throwables.addSuppressed(th, th2);
                    }
                    throw th;
                }
                componentSection.close();
                TraceSection peerSection = Tracer.beginSection("CreatePeer");
                try {
                    ConversationComponent conversationComponent;
                    try {
                        conversationComponent = (ConversationComponent) getActivityComponent();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                    }
                    this.peer = conversationComponent.conversationActivityPeer();
                } catch (Throwable th) {
                    try {
                        peerSection.close();
                    } catch (Throwable th2) {
                        Throwables.addSuppressed(th, th2);
                    }
                    throw th;
                }
                peerSection.close();
            } else {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
        }
    }

    /**
     * Used by callbacks after onCreate: it returns the existing peer, and it throws if none was
     * created, because creating is then false.
     */
    private final ConversationActivityPeer getOrCreatePeer() {
        createPeer();
        return this.peer;
    }

    @Override
    public final long getCreationTime() {
        return this.creationTimeMillis;
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // Stashed for applyOverrideConfiguration, which may run while the base context is still
        // null, then cleared once attachment finishes.
        this.attachedContext = context;
        // The activity's actual base is the locale wrapper around the given context.
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
        this.attachedContext = null;
    }

    @Override
    public final AndroidInjector getInjector() {
        return InjectorHelper.androidInjector(this);
    }

    private LifecycleRegistryBase lifecycleRegistry;

    @Override
    public final Lifecycle getLifecycle() {
        // Created on the first call, at the latest when onCreate adds the tracer as an observer;
        // later calls return the same registry.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }
}

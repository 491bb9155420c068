/*
 * Hosts a screen whose work is done by a peer object, which onCreate builds from the injected
 * component. onCreate restores the peer's session metadata from the saved Bundle, and
 * onSaveInstanceState writes it back. onCreate also registers three event binders that wrap the
 * peer. Lifecycle and menu callbacks run inside a trace scope from the tracer; if the superclass
 * call throws, the scope is closed first, any close failure is attached as suppressed, and the
 * original is rethrown. The peer can only be built while the creating flag is set, so the first
 * getPeer or createPeer call must happen inside onCreate. At attach time the base context is
 * wrapped by LocaleContextWrapper, and configuration overrides go through the same helper.
 */
package com.google.android.apps.nbu.paisa.user.paycore.india.addfop.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.ActivityEntryPoint;
import unnamed.ActivityInjector;
import unnamed.ActivityInjectors;
import unnamed.ActivityTracer;
import unnamed.AddFopBaseActivity;
import unnamed.AddFopComponent;
import unnamed.AddFopErrorBinder;
import unnamed.AddFopErrorEvent;
import unnamed.AddFopEvent;
import unnamed.AddFopEventBinder;
import unnamed.AddFopPeer;
import unnamed.AddFopResultBinder;
import unnamed.AddFopResultEvent;
import unnamed.ComponentBinder;
import unnamed.ComponentHost;
import unnamed.HostLifecycle;
import unnamed.HostLifecycleRegistry;
import unnamed.InjectorHost;
import unnamed.LocaleContextWrapper;
import unnamed.PeerProvider;
import unnamed.ProtoBundles;
import unnamed.ProtoMessage;
import unnamed.SessionMetadata;
import unnamed.ThrowableUtils;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracer;
import unnamed.ViewHolderRegistry;

public final class UpiAddFopActivity extends AddFopBaseActivity implements PeerProvider,
      InjectorHost,
      ComponentHost {
    /**
     * Built once by createPeer during onCreate and reused afterwards; until then it is null, which
     * peer() reports as an error.
     */
    private AddFopPeer peer;
    /**
     * True from the start of onCreate until its binders are registered; createPeer refuses to
     * build the peer while it is false.
     */
    private boolean creating;
    /**
     * Holds the raw context only while attachBaseContext runs, so applyOverrideConfiguration still
     * has a context if it is reached before getBaseContext returns one.
     */
    private Context attachedContext;
    /**
     * Created on the first getLifecycle call and reused; onCreate casts it to
     * TracedLifecycleRegistry to register the tracer.
     */
    private HostLifecycleRegistry lifecycle;
    /**
     * Set after super.onDestroy returns; peer() then rejects calls, and createPeer rejects
     * building a new peer unless the activity is finishing.
     */
    private boolean destroyed;
    private final ActivityTracer tracer = new ActivityTracer(this);
    /**
     * Read from the monotonic clock when the instance is constructed and reported unchanged by
     * getCreationTime.
     */
    private final long creationTime = SystemClock.elapsedRealtime();

    @Override
    public void applyOverrideConfiguration(final Configuration overrideConfiguration) {
        // Falls back to the context stored during attachBaseContext when no base context is
        // attached yet.
        Context contextWrapper = getBaseContext();
        if (contextWrapper == null) {
            contextWrapper = attachedContext;
        }
        LocaleContextWrapper.updateConfiguration(contextWrapper, overrideConfiguration);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The scope stays open across the whole creation sequence and is closed on both normal and
        // exceptional exit.
        final TraceScope traceScope = tracer.traceOnCreate();
        try {
            // Setting the flag before createPeer is what allows the peer to be built at all.
            creating = true;
            // The peer is built before super.onCreate runs, so it already exists while the
            // superclass creation code executes.
            createPeer();
            ((TracedLifecycleRegistry) getLifecycle()).register(tracer);
            ((ActivityEntryPoint) getComponent()).lifecycleHelper().start();
            super.onCreate(savedInstanceState);
            final AddFopPeer currentPeer = getPeer();
            // Only a saved Bundle containing the metadata key restores state; a fresh launch with
            // a null Bundle, or a Bundle without the key, leaves the peer's metadata as it was.
            // The stored proto is read against SessionMetadata's default instance.
            if ((savedInstanceState != null) && savedInstanceState.containsKey("add_fop_client_session_metadata_key")) {
                currentPeer._sessionMetadata((SessionMetadata) ProtoBundles.get(savedInstanceState, "add_fop_client_session_metadata_key", SessionMetadata.DEFAULT_INSTANCE, currentPeer.defaultInstance), false);
            }
            // Records the root content view on this activity's ViewHolderRegistry.
            final View contentView = this.findViewById(android.R.id.content);
            final ViewHolderRegistry viewHolderRegistry = ViewHolderRegistry.of(this);
            viewHolderRegistry.view = contentView;
            // One binder per event class, each holding the same peer, so all three event types are
            // handled by that one peer.
            ComponentBinder.bind(this, AddFopEvent.class, new AddFopEventBinder(peer));
            ComponentBinder.bind(this, AddFopResultEvent.class, new AddFopResultBinder(peer));
            ComponentBinder.bind(this, AddFopErrorEvent.class, new AddFopErrorBinder(peer));
            creating = false;
        } catch (final Throwable throwable) {
            // The null check covers a tracer that returns no scope; a failure while closing is
            // recorded as suppressed, so the exception from creation is the one rethrown.
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onDestroy() {
        // Unlike onCreate, this scope is closed without a null check.
        final TraceScope traceScope = tracer.traceOnDestroy();
        try {
            super.onDestroy();
            // Marked only after the superclass has finished destroying, so peer() still works
            // during super.onDestroy.
            destroyed = true;
        } catch (final Throwable throwable) {
            try {
                traceScope.close();
            } catch (final Throwable closeError) {
                ThrowableUtils.addSuppressed(throwable, closeError);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        final TraceScope traceScope = tracer.traceOnSaveInstanceState();
        try {
            super.onSaveInstanceState(outState);
            final AddFopPeer currentPeer = getPeer();
            // Metadata is written only when the peer holds a value; an empty value writes nothing,
            // and the next onCreate then skips restoring.
            if (currentPeer.sessionMetadata.isPresent()) {
                ProtoBundles.put(outState, "add_fop_client_session_metadata_key", (ProtoMessage) currentPeer.sessionMetadata.get());
            }
        } catch (final Throwable throwable) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    /**
     * Always goes through createPeer, so calling it before the peer exists and outside onCreate
     * throws IllegalStateException; once the peer exists, createPeer returns at once.
     */
    private AddFopPeer getPeer() {
        createPeer();
        return peer;
    }

    /**
     * Does nothing if the peer exists. Otherwise it requires the creating flag and rejects a
     * destroyed activity that is not finishing, then resolves the component and asks it for the
     * peer. Component and peer creation are timed in separate trace sections.
     */
    private void createPeer() {
        if (peer == null) {
            // The creating check comes first, so a destroyed activity called outside onCreate gets
            // the onCreate message, not the destroyed one.
            if (!creating) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            } else if ((destroyed) && (!isFinishing())) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            } else {
                final TraceSection componentSection = Tracer.beginSection("CreateComponent");
                try {
                    // This call runs only so that component creation is timed in its own section;
                    // the second call below is the one that is cast and used.
                    getComponent();
                } catch (final Throwable throwable) {
                    try {
                        componentSection.close();
                    } catch (final Throwable closeError) {
                        ThrowableUtils.addSuppressed(throwable, closeError);
                    }
                    throw throwable;
                }
                componentSection.close();
                final TraceSection peerSection = Tracer.beginSection("CreatePeer");
                try {
                    AddFopComponent component;
                    try {
                        component = (AddFopComponent) getComponent();
                    } catch (final ClassCastException e) {
                        throw new IllegalStateException(
                                "Missing entry point. If you're in a test with explicit entry points"
                                        + " specified in your @TestRoot, check that you're not missing the one for this class.",
                                e);
                    }
                    // Assigned only on success, so a failure leaves the peer null and a later call
                    // inside onCreate would try again.
                    peer = component.getAddFopPeer();
                } catch (final Throwable throwable) {
                    try {
                        peerSection.close();
                    } catch (final Throwable closeError) {
                        ThrowableUtils.addSuppressed(throwable, closeError);
                    }
                    throw throwable;
                }
                peerSection.close();
            }
        }
    }

    @Override
    public long getCreationTime() {
        return creationTime;
    }

    @Override
    protected void attachBaseContext(final Context baseContext) {
        // The raw context is visible only while the superclass attaches the wrapped one, which
        // covers applyOverrideConfiguration calls made during that step; it is cleared afterwards.
        attachedContext = baseContext;
        super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
        attachedContext = null;
    }

    @Override
    public ActivityInjector injector() {
        return ActivityInjectors.get(this);
    }

    /**
     * Unlike getPeer, this never builds the peer; it throws before onCreate has built it and after
     * onDestroy has completed.
     */
    @Override
    public Object peer() {
        final AddFopPeer currentPeer = peer;
        if (currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return currentPeer;
        }
    }

    @Override
    public HostLifecycle getLifecycle() {
        // Created lazily rather than in a field initializer; every later call returns the same
        // registry.
        if (lifecycle == null) {
            lifecycle = new TracedLifecycleRegistry(this);
        }
        return lifecycle;
    }

    @Override
    public void invalidateOptionsMenu() {
        // Uses a static tracing call instead of the instance tracer, and closes the scope without
        // a null check.
        final TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (final Throwable throwable) {
            try {
                traceScope.close();
            } catch (final Throwable closeError) {
                ThrowableUtils.addSuppressed(throwable, closeError);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        final TraceScope traceScope = tracer.traceOnActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (final Throwable throwable) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    public void onBackPressed() {
        final TraceScope traceScope = tracer.traceOnBackPressed();
        try {
            super.onBackPressed();
        } catch (final Throwable throwable) {
            try {
                traceScope.close();
            } catch (final Throwable closeError) {
                ThrowableUtils.addSuppressed(throwable, closeError);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    public boolean onCreatePanelMenu(final int featureId, final Menu menu) {
        final TraceScope traceScope = tracer.traceOnCreatePanelMenu();
        // The result is captured inside the try, so the scope can be closed before it is returned.
        final boolean created;
        try {
            created = super.onCreatePanelMenu(featureId, menu);
        } catch (final Throwable throwable) {
            try {
                traceScope.close();
            } catch (final Throwable closeError) {
                ThrowableUtils.addSuppressed(throwable, closeError);
            }
            throw throwable;
        }
        traceScope.close();
        return created;
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        final TraceScope traceScope = tracer.traceOnNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (final Throwable throwable) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onNightModeChanged(final int newNightMode) {
        // Night mode changes are deliberately ignored.
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final TraceScope traceScope = tracer.traceOnOptionsItemSelected();
        final boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (final Throwable throwable) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return handled;
    }

    @Override
    protected void onPause() {
        final TraceScope traceScope = tracer.traceOnPause();
        try {
            super.onPause();
        } catch (final Throwable throwable) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        final TraceScope traceScope = tracer.traceOnPostCreate();
        try {
            super.onPostCreate(savedInstanceState);
        } catch (final Throwable throwable) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onPostResume() {
        final TraceScope traceScope = tracer.traceOnPostResume();
        try {
            super.onPostResume();
        } catch (final Throwable throwable) {
            try {
                traceScope.close();
            } catch (final Throwable closeError) {
                ThrowableUtils.addSuppressed(throwable, closeError);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
            final int[] grantResults) {
        final TraceScope traceScope = tracer.traceOnRequestPermissionsResult();
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (final Throwable throwable) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onResume() {
        final TraceScope traceScope = tracer.traceOnResume();
        try {
            super.onResume();
        } catch (final Throwable throwable) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onStart() {
        final TraceScope traceScope = tracer.traceOnStart();
        try {
            super.onStart();
        } catch (final Throwable throwable) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onStop() {
        final TraceScope traceScope = tracer.traceOnStop();
        try {
            super.onStop();
        } catch (final Throwable throwable) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        final TraceScope traceScope = tracer.traceOnSupportNavigateUp();
        final boolean navigated;
        try {
            navigated = super.onSupportNavigateUp();
        } catch (final Throwable throwable) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (final Throwable closeError) {
                    ThrowableUtils.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return navigated;
    }
}

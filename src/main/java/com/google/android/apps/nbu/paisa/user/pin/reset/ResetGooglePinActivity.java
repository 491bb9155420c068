/*
 * Hosts the Google PIN reset screen and hands its behaviour to a peer object taken from a
 * dependency component. onCreate builds the peer while a creating flag is set, attaches the tracer
 * to a traced lifecycle registry, runs the activity initializer, sets the layout and binds
 * completed, cancelled and failed reset events to listeners that wrap the peer. Most lifecycle
 * callbacks run inside a trace scope opened by the ActivityTracer before they call the superclass.
 * attachBaseContext and applyOverrideConfiguration pass the context and configuration through
 * LocaleContextWrapper.
 */
package com.google.android.apps.nbu.paisa.user.pin.reset;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.HasComponentHandle;
import unnamed.PeerProvider;
import unnamed.HasCreationTime;
import unnamed.TracedLifecycleRegistry;
import unnamed.ActivityInitializerEntryPoint;
import unnamed.ComponentHandles;
import unnamed.ActivityTracer;
import unnamed.TraceSection2;
import unnamed.TraceScope;
import unnamed.Tracer;
import unnamed.ViewHolderRegistry;
import unnamed.ComponentBinder;
import unnamed.LocaleContextWrapper;
import unnamed.ComponentHandle;
import unnamed.j;
import unnamed.n;
import unnamed.ResetPinCancelledEvent;
import unnamed.ResetPinCompletedEvent;
import unnamed.ResetPinFailedEvent;
import unnamed.ResetGooglePinActivityPeer;
import unnamed.ResetPinCompletedListener;
import unnamed.ResetPinCancelledListener;
import unnamed.ResetPinFailedListener;
import unnamed.ResetGooglePinActivityPeerEntryPoint;
import unnamed.BaseResetGooglePinActivity;

public final class ResetGooglePinActivity extends BaseResetGooglePinActivity implements PeerProvider, HasComponentHandle, HasCreationTime {
    /**
     * Opens a trace scope around each traced lifecycle callback; onCreate also attaches it to the
     * lifecycle registry.
     */
    private final ActivityTracer componentManager;

    /**
     * Set only after super.onDestroy returns, so peer() still works during the superclass's
     * teardown and throws afterwards.
     */
    private boolean destroyed;
    private ResetGooglePinActivityPeer peer;
    /**
     * Taken from elapsedRealtime, a monotonic clock that wall-clock changes do not affect;
     * returned unchanged by creationTime().
     */
    private final long createdAtMillis;
    private n lifecycle;
    /**
     * True only while onCreate is running; createPeer27 throws when the peer is still null outside
     * that window.
     */
    private boolean creating;
    /**
     * Non-null only during attachBaseContext, so applyOverrideConfiguration can still find a
     * context while getBaseContext() returns null.
     */
    private Context attachedContext;

    public ResetGooglePinActivity() {
        this.componentManager = new ActivityTracer(this);
        this.createdAtMillis = SystemClock.elapsedRealtime();
    }

    /** Builds the peer from the component; only allowed while onCreate is running. */
    private final void createPeer27() {
        // Does nothing once the peer exists, which makes the second call in onCreate harmless.
        if (peer == null) {
            if (!creating) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // Proceeds when the activity is not destroyed, or when it is destroyed but finishing;
            // otherwise the else branch throws.
            if (!destroyed || isFinishing()) {
                // Builds the component in its own span, so the later cast in "CreatePeer" times
                // only the peer lookup.
                try (TraceSection2 t = Tracer.beginSpan("CreateComponent")) {
                    component();
                }
                try (TraceSection2 t = Tracer.beginSpan("CreatePeer")) {
                    ResetGooglePinActivityPeerEntryPoint entryPoint;
                    try {
                        entryPoint = (ResetGooglePinActivityPeerEntryPoint) component();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                    }
                    peer = entryPoint.resetGooglePinActivityPeer();
                }
            } else {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // During attachBaseContext the base context is not set yet, so the saved attachedContext
        // stands in.
        Context baseContext = this.getBaseContext();
        if (baseContext == null) {
            baseContext = this.attachedContext;
        }

        // The configuration goes through LocaleContextWrapper with the base context before the
        // superclass applies it.
        LocaleContextWrapper.updateConfiguration(baseContext, configuration);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try (TraceScope scope = this.componentManager.traceOnCreate()) {
            // Must be true before createPeer27, or its guard throws.
            this.creating = true;
            this.createPeer27();
            ((TracedLifecycleRegistry) this.getLifecycle()).attachTracer(this.componentManager);
            ((ActivityInitializerEntryPoint) this.component()).activityInitializer().initialize();
            // The superclass onCreate runs only after the lifecycle tracer and the activity
            // initializer are set up.
            super.onCreate(savedInstanceState);
            this.createPeer27();
            // The layout is set through the peer's activity, so the content view exists before the
            // root view is looked up below.
            this.peer.activity.setContentView(2131623984);
            View root = this.findViewById(android.R.id.content);
            ResetGooglePinActivityPeer peer = this.peer;
            // Registers the content root for this activity in the view holder registry.
            ViewHolderRegistry.get(this).rootView = root;
            // Each reset outcome event type gets its own listener, and all three wrap the same
            // peer.
            ComponentBinder.bind(this, ResetPinCompletedEvent.class, new ResetPinCompletedListener(peer));
            ComponentBinder.bind(this, ResetPinCancelledEvent.class, new ResetPinCancelledListener(peer));
            ComponentBinder.bind(this, ResetPinFailedEvent.class, new ResetPinFailedListener(peer));
            // Cleared only at the end, so a later createPeer27 with no peer throws.
            this.creating = false;
        }
    }

    @Override
    protected final void onDestroy() {
        try (TraceScope scope = this.componentManager.traceOnDestroy()) {
            super.onDestroy();
            this.destroyed = true;
        }
    }

    @Override
    public final long creationTime() {
        return this.createdAtMillis;
    }

    @Override
    protected final void attachBaseContext(Context base) {
        // Kept only for the duration of the super call, during which applyOverrideConfiguration
        // may need it.
        this.attachedContext = base;
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
        // Cleared so the raw context is not held after it has been attached.
        this.attachedContext = null;
    }

    @Override
    public final ComponentHandle componentHandle() {
        return ComponentHandles.forActivity(this);
    }

    @Override
    public final Object peer() {
        // Throws before onCreate has built the peer and after onDestroy, so callers get the peer
        // only during its valid lifetime.
        ResetGooglePinActivityPeer current = this.peer;
        if (current == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return current;
        }
    }

    @Override
    public final j getLifecycle() {
        // Created on the first call and reused; onCreate casts the result to
        // TracedLifecycleRegistry, which holds because this is the only place the field is
        // assigned.
        if (this.lifecycle == null) {
            this.lifecycle = new TracedLifecycleRegistry(this);
        }

        return this.lifecycle;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses a static trace entry, so it needs no tracer instance.
        try (TraceScope scope = ActivityTracer.traceInvalidateOptionsMenu()) {
            super.invalidateOptionsMenu();
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try (TraceScope scope = this.componentManager.traceOnActivityResult()) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        try (TraceScope scope = this.componentManager.traceOnBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        try (TraceScope scope = this.componentManager.traceOnCreatePanelMenu()) {
            return super.onCreatePanelMenu(featureId, menu);
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // The incoming intent is handed to the tracer along with the scope.
        try (TraceScope scope = this.componentManager.traceOnNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    // Night mode changes are deliberately ignored.
    @Override
    protected final void onNightModeChanged(int mode) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try (TraceScope scope = this.componentManager.traceOnOptionsItemSelected()) {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected final void onPause() {
        try (TraceScope scope = this.componentManager.traceOnPause()) {
            super.onPause();
        }
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        try (TraceScope scope = this.componentManager.traceOnPostCreate()) {
            super.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected final void onPostResume() {
        try (TraceScope scope = this.componentManager.traceOnPostResume()) {
            super.onPostResume();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try (TraceScope scope = this.componentManager.traceOnRequestPermissionsResult()) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected final void onResume() {
        try (TraceScope scope = this.componentManager.traceOnResume()) {
            super.onResume();
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        try (TraceScope scope = this.componentManager.traceOnSaveInstanceState()) {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    protected final void onStart() {
        try (TraceScope scope = this.componentManager.traceOnStart()) {
            super.onStart();
        }
    }

    @Override
    protected final void onStop() {
        try (TraceScope scope = this.componentManager.traceOnStop()) {
            super.onStop();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        try (TraceScope scope = this.componentManager.traceOnSupportNavigateUp()) {
            // The trace scope closes after the superclass result has been computed, so the span
            // includes the navigation handling.
            return super.onSupportNavigateUp();
        }
    }
}

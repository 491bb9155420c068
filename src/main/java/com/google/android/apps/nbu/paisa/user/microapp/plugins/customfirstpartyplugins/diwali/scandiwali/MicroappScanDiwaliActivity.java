/*
 * Hosts a scan screen and hands its behaviour to a peer object taken from the dependency
 * component. The peer is created lazily and only inside onCreate, guarded by the inOnCreate and
 * destroyed flags. peer() later refuses access before creation and after onDestroy. onCreate also
 * attaches the lifecycle tracer, runs the component's create hook, makes the window fullscreen,
 * records the content view and binds a ScanDiwaliHandler adapter around the peer. Most other
 * overrides wrap the superclass call in a trace scope that is closed on both normal and
 * exceptional exit.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.scandiwali;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.ActivityEntryPoint;
import unnamed.ActivityInjectors;
import unnamed.ActivityTracer;
import unnamed.ComponentBinder;
import unnamed.ComponentInjector;
import unnamed.ComponentInjectorHolder;
import unnamed.ComponentLifecycle;
import unnamed.LifecycleRegistry2;
import unnamed.LocaleContextWrapper;
import unnamed.MicroappScanDiwaliActivityPeer;
import unnamed.PeerProvider;
import unnamed.ScanDiwaliEntryPoint;
import unnamed.ScanDiwaliHandler;
import unnamed.ScanDiwaliPeerAdapter;
import unnamed.StartTimeProvider;
import unnamed.SuppressedExceptions;
import unnamed.TraceScope;
import unnamed.TraceSection2;
import unnamed.TraceSections;
import unnamed.TracedActivity;
import unnamed.TracedLifecycleRegistry;
import unnamed.ViewHolderRegistry;

public final class MicroappScanDiwaliActivity extends TracedActivity implements PeerProvider,
        ComponentInjectorHolder, StartTimeProvider {

    /**
     * Creates a tracer bound to this activity and takes the start time from elapsedRealtime, which
     * counts from boot and is not affected by wall-clock changes.
     */
    public MicroappScanDiwaliActivity() {
        this.componentTracer = new ActivityTracer(this);
        this.startTimeMillis = SystemClock.elapsedRealtime();
    }

    /**
     * Creates the peer once; once it exists, later calls do nothing. Creation is allowed only
     * while onCreate runs, and after onDestroy it is refused unless the activity is finishing. The
     * component is resolved under a CreateComponent trace section, then cast to
     * ScanDiwaliEntryPoint under CreatePeer; a component without that entry point becomes an
     * IllegalStateException.
     */
    private void createPeer() {
        if ((this.peer == null)) {
            if ((!this.inOnCreate)) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            TraceSection2 t = TraceSections.beginSection("CreateComponent");
            try {
                // The return value is dropped; this call runs under its own trace section, and the
                // component is read again below.
                getComponent();
            } catch (Throwable th) {
                try {
                    t.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
                throw th;
            }
            t.close();
            TraceSection2 t2 = TraceSections.beginSection("CreatePeer");
            try {
                ScanDiwaliEntryPoint entryPoint;
                try {
                    entryPoint = (ScanDiwaliEntryPoint) getComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                this.peer = entryPoint.scanDiwaliActivityPeer();
            } catch (Throwable th) {
                try {
                    t2.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
                throw th;
            }
            t2.close();
        }
    }

    /**
     * Set after super.onDestroy returns; from then on peer() throws, and so does createPeer unless
     * the activity is finishing.
     */
    private boolean destroyed;
    /**
     * True only during onCreate; createPeer throws when this is false and no peer exists yet.
     */
    private boolean inOnCreate;
    private final ActivityTracer componentTracer;
    /**
     * Null until createPeer runs in onCreate.
     */
    private MicroappScanDiwaliActivityPeer peer;
    /**
     * Holds the raw context only while super.attachBaseContext runs, so applyOverrideConfiguration
     * has a context while getBaseContext is still null.
     */
    private Context attachedContext;
    private final long startTimeMillis;

    @Override
    protected void attachBaseContext(Context context) {
        this.attachedContext = context;
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
        this.attachedContext = null;
    }

    @Override
    public void applyOverrideConfiguration(android.content.res.Configuration configuration) {
        Context context = getBaseContext();
        // Falls back to attachedContext when no base context is set yet, as happens if this runs
        // from inside attachBaseContext.
        LocaleContextWrapper.applyOverrideConfiguration(context != null ? context : this.attachedContext, configuration);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TraceScope traceScope = this.componentTracer.traceOnActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // getPeer returns the peer built in onCreate, because createPeer does nothing once a
            // peer exists.
            MicroappScanDiwaliActivityPeer peer = getPeer();

            // Finish once the activity started with request code 0 returns successfully.
            if (requestCode == 0) {
                if (resultCode == Activity.RESULT_OK) {
                    peer.activity.finish();
                }
            }
        } catch (Throwable th) {
            // The scope is null-checked before closing here and in several overrides below, while
            // onDestroy, invalidateOptionsMenu, onBackPressed, onCreatePanelMenu and onPostResume
            // close it without a check.
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        TraceScope traceScope2 = this.componentTracer.traceOnCreate();
        try {
            // Raised before createPeer, which refuses to run otherwise; it is cleared only if the
            // whole body succeeds, and if anything throws it stays true while the exception
            // propagates.
            this.inOnCreate = true;
            // The peer, the lifecycle tracer and the component's create hook are all set up before
            // super.onCreate runs. The tracer cast below needs getLifecycle to return the
            // TracedLifecycleRegistry it creates.
            createPeer();
            ((TracedLifecycleRegistry) getLifecycle()).setTracer(this.componentTracer);
            ((ActivityEntryPoint) getComponent()).getCreateHook()
                    .run();
            super.onCreate(bundle);
            // Fullscreen window.
            getPeer().activity.getWindow()
                    .setFlags(1024, 1024);
            // The root content view is looked up after super.onCreate and stored in this
            // activity's ViewHolderRegistry entry.
            View contentView = findViewById(android.R.id.content);
            ViewHolderRegistry.of(this).view = contentView;
            // Binds ScanDiwaliHandler for this activity to an adapter wrapping the peer created
            // above.
            ComponentBinder.bind(this, ScanDiwaliHandler.class, new ScanDiwaliPeerAdapter(this.peer));
            this.inOnCreate = false;
        } catch (Throwable th) {
            if (traceScope2 != null) {
                try {
                    traceScope2.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope2 != null) {
            traceScope2.close();
        }
    }

    @Override
    protected void onDestroy() {
        TraceScope traceScope = this.componentTracer.traceOnDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy completes, so peer() still works while super runs.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                SuppressedExceptions.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    /**
     * Goes through createPeer, so outside onCreate it throws if no peer exists yet.
     */
    private MicroappScanDiwaliActivityPeer getPeer() {
        createPeer();
        return this.peer;
    }

    @Override
    public long getStartTimeMillis() {
        return this.startTimeMillis;
    }

    @Override
    public void invalidateOptionsMenu() {
        // Uses a static tracer method rather than componentTracer.
        TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                SuppressedExceptions.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public void onBackPressed() {
        TraceScope traceScope = this.componentTracer.traceOnBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                SuppressedExceptions.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    /**
     * super's result is held until the scope is closed, then returned.
     */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceScope traceScope = this.componentTracer.traceOnCreatePanelMenu();
        boolean onCreatePanelMenu;
        try {
            onCreatePanelMenu = super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                SuppressedExceptions.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
        return onCreatePanelMenu;
    }

    /**
     * The new intent goes only to the tracer and to super; the peer is not told of it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        TraceScope traceScope = this.componentTracer.traceOnNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    /**
     * The body is empty and does not call super, so night-mode changes get no handling in this
     * class.
     */
    @Override
    protected void onNightModeChanged(int mode) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceScope traceScope = this.componentTracer.traceOnOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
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
    protected void onPause() {
        TraceScope traceScope = this.componentTracer.traceOnPause();
        try {
            super.onPause();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        TraceScope traceScope = this.componentTracer.traceOnPostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onPostResume() {
        TraceScope traceScope = this.componentTracer.traceOnPostResume();
        try {
            super.onPostResume();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                SuppressedExceptions.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    /**
     * Permission results pass straight to super inside a trace scope; this class adds no handling
     * of its own.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TraceScope traceScope = this.componentTracer.traceOnRequestPermissionsResult();
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onResume() {
        TraceScope traceScope = this.componentTracer.traceOnResume();
        try {
            super.onResume();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        TraceScope traceScope = this.componentTracer.traceOnSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onStart() {
        TraceScope traceScope = this.componentTracer.traceOnStart();
        try {
            super.onStart();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    @Override
    protected void onStop() {
        TraceScope traceScope = this.componentTracer.traceOnStop();
        try {
            super.onStop();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
    }

    /**
     * Same pattern: the super result is held until the scope is closed, then returned.
     */
    @Override
    public boolean onSupportNavigateUp() {
        TraceScope traceScope = this.componentTracer.traceOnSupportNavigateUp();
        boolean onSupportNavigateUp;
        try {
            onSupportNavigateUp = super.onSupportNavigateUp();
        } catch (Throwable th) {
            if (traceScope != null) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
                    SuppressedExceptions.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceScope != null) {
            traceScope.close();
        }
        return onSupportNavigateUp;
    }

    private LifecycleRegistry2 lifecycleRegistry;

    @Override
    public final ComponentInjector componentInjector() {
        // Delegates injector creation for this activity to ActivityInjectors on each call.
        return ActivityInjectors.create(this);
    }

    /**
     * Gives outside callers the peer; throws before onCreate has created it and after onDestroy
     * has set destroyed.
     */
    @Override
    public final Object peer() {
        Object obj = this.peer;
        if (obj == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!this.destroyed) {
            return obj;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }

    @Override
    public ComponentLifecycle getLifecycle() {
        // Created on the first call and then reused; onCreate casts the result to
        // TracedLifecycleRegistry to set its tracer.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new TracedLifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }
}

/*
 * Activity whose peer object is created from the generated component during onCreate, with its
 * base context wrapped for locale and each lifecycle callback timed inside a trace scope. onCreate
 * builds the component and peer, registers the trace helper as a lifecycle observer and runs the
 * creation hook. It then sets the content view through the peer's activity. On back press it
 * broadcasts a credentials-captured action carrying a null result bundle. The peer can be reached
 * only from its creation in onCreate until onDestroy, and the inOnCreate and destroyed flags
 * enforce that window.
 */
package com.google.android.apps.nbu.paisa.payments.upi.mockui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.HasAndroidInjector;
import unnamed.PeerProvider;
import unnamed.ComponentHostMarker;
import unnamed.LifecycleRegistry;
import unnamed.ActivityComponent;
import unnamed.ComponentManagers;
import unnamed.ActivityTracer;
import unnamed.TraceSection2;
import unnamed.TraceScope;
import unnamed.Tracer;
import unnamed.LocaleContextWrapper;
import unnamed.Throwables;
import unnamed.BroadcastManager;
import unnamed.AndroidInjector;
import unnamed.UpiMockActivityBase;
import unnamed.UpiMockActivityPeer;
import unnamed.UpiMockActivityEntryPoint;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry2;

public final class UpiMockActivity extends UpiMockActivityBase implements PeerProvider, HasAndroidInjector, ComponentHostMarker {
    /**
     * Created once in createPeer2 and never reset; peer() refuses to return it after onDestroy.
     */
    private UpiMockActivityPeer peer;
    /**
     * True only while onCreate is running; createPeer2 rejects creation outside that window.
     */
    private boolean inOnCreate;
    /**
     * Non-null only during attachBaseContext, before the base context is set, so
     * applyOverrideConfiguration can still find a context then.
     */
    private Context attachingContext;
    private LifecycleRegistry2 lifecycleRegistry;
    /**
     * Set after super.onDestroy returns; from then on peer() throws.
     */
    private boolean destroyed;
    /**
     * Times each lifecycle callback and is also added as a lifecycle observer in onCreate.
     */
    private final ActivityTracer traceHelper = new ActivityTracer(this);
    /**
     * Captured when the instance is constructed, on the monotonic elapsed-realtime clock, and
     * reported by creationTimeMillis.
     */
    private final long createdAtMillis = SystemClock.elapsedRealtime();

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        Context baseContext = getBaseContext();
        // getBaseContext is null while attachBaseContext is still in progress, so the context
        // saved there is used instead.
        if (baseContext == null) {
            baseContext = this.attachingContext;
        }
        // Locale handling runs on the configuration first, and only then does the superclass apply
        // it.
        LocaleContextWrapper.updateConfiguration(baseContext, overrideConfiguration);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onBackPressed() {
        // The trace opens before the superclass handles back, so both the super call and the
        // broadcast are timed.
        TraceScope trace = this.traceHelper.traceOnBackPressed();
        try {
            super.onBackPressed();
            // getPeer goes through createPeer2, which throws here if no peer was created during
            // onCreate.
            UpiMockActivityPeer activityPeer = getPeer();
            // Notify listeners of the capture with a null result bundle.
            Intent intent = new Intent("ACTION_MOCK_UPI_CREDENTIALS_CAPTURED");
            intent.putExtra("upi_result_bundle_key", (Bundle) null);
            BroadcastManager.getInstance(activityPeer.activity.getApplicationContext()).sendBroadcast(intent);
        } catch (Throwable th) {
            // Same pattern in every callback: on failure the trace is closed and any close error
            // is attached as suppressed to the original, which is rethrown; on success the trace
            // is closed after the body.
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below, peer creation included, is timed under the onCreate trace.
        TraceScope trace = this.traceHelper.traceOnCreate();
        try {
            // Raised before createPeer2 so that its outside-onCreate guard passes.
            this.inOnCreate = true;
            // The component and peer exist before super.onCreate, so work triggered inside it can
            // already obtain them.
            createPeer2();
            ((LifecycleRegistry) getLifecycle()).addObserver(this.traceHelper);
            ((ActivityComponent) generatedComponent()).activityCreationHook().onCreate();
            // By the time the superclass onCreate starts, the trace helper is observing and the
            // creation hook has run.
            super.onCreate(savedInstanceState);
            // Layout resource id.
            getPeer().activity.setContentView(2131624815);
            // Cleared only after setContentView; later getPeer calls can return the existing peer
            // but cannot create one.
            this.inOnCreate = false;
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    private void createPeer2() {
        // Returns at once when a peer exists, which is what lets getPeer be called after onCreate.
        if (this.peer == null) {
            // Calling from onBackPressed or any later callback before a peer exists ends here.
            if (!this.inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // A destroyed activity that is not finishing may not create a peer again.
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            TraceSection2 trace = Tracer.startSection("CreateComponent");
            try {
                // Builds the component under its own trace section, so component creation is timed
                // apart from peer retrieval; the returned value is not used here.
                generatedComponent();
            } catch (Throwable th) {
                if (trace != null) {
                    try {
                        trace.close();
                    } catch (Throwable suppressed) {
                        Throwables.addSuppressed(th, suppressed);
                    }
                }
                throw th;
            }
            if (trace != null) {
                trace.close();
            }
            // Second section: the same component is fetched again and cast to the entry point that
            // supplies the peer.
            trace = Tracer.startSection("CreatePeer");
            try {
                UpiMockActivityEntryPoint entryPoint;
                try {
                    // Fails with ClassCastException when the component has no entry point for this
                    // activity, and that is reported as an IllegalStateException.
                    entryPoint = (UpiMockActivityEntryPoint) generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                this.peer = entryPoint.peer();
            } catch (Throwable th) {
                if (trace != null) {
                    try {
                        trace.close();
                    } catch (Throwable suppressed) {
                        Throwables.addSuppressed(th, suppressed);
                    }
                }
                throw th;
            }
            if (trace != null) {
                trace.close();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The trace spans both super.onDestroy and the flag update.
        TraceScope trace = this.traceHelper.traceOnDestroy();
        try {
            super.onDestroy();
            // Marked destroyed only after the superclass finishes, so peer() still works during
            // super.onDestroy.
            this.destroyed = true;
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    private UpiMockActivityPeer getPeer() {
        // Creates the peer if needed; outside onCreate this succeeds only when the peer already
        // exists.
        createPeer2();
        return this.peer;
    }

    @Override
    public long creationTimeMillis() {
        // Milliseconds since boot at construction, not wall-clock time.
        return this.createdAtMillis;
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        this.attachingContext = baseContext;
        // The wrapped context becomes the base; the raw one is kept in attachingContext only for
        // the duration of this call.
        super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
        this.attachingContext = null;
    }

    @Override
    public AndroidInjector getComponentManager() {
        return ComponentManagers.forActivity(this);
    }

    @Override
    public Object peer() {
        // Unlike getPeer, this never creates the peer: it throws before creation and after
        // onDestroy.
        Object obj = this.peer;
        if (obj == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return obj;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        // Created on first request and reused, so onCreate's cast to LifecycleRegistry and every
        // later caller see the same registry.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }

    @Override
    public void invalidateOptionsMenu() {
        // Traced through a static ActivityTracer call rather than the per-instance helper used by
        // the other callbacks.
        TraceScope trace = ActivityTracer.traceInvalidateOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from launched activities reach only the superclass here.
        TraceScope trace = this.traceHelper.traceOnActivityResult();
        try {
            // From here on, most callbacks only delegate to the superclass inside their own trace
            // scope.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceScope trace = this.traceHelper.traceOnCreatePanelMenu();
        boolean onCreatePanelMenu;
        try {
            // The superclass result is held and returned only after the trace is closed.
            onCreatePanelMenu = super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
        return onCreatePanelMenu;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The incoming intent is passed to the tracer as well as to the superclass.
        TraceScope trace = this.traceHelper.traceOnNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Empty override: night mode changes are ignored and the superclass handler is not called.
     */
    @Override
    protected void onNightModeChanged(int mode) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        TraceScope trace = this.traceHelper.traceOnOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(item);
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
        return onOptionsItemSelected;
    }

    @Override
    protected void onPause() {
        // Pause is traced the same way, and no state in this class changes.
        TraceScope trace = this.traceHelper.traceOnPause();
        try {
            super.onPause();
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        TraceScope trace = this.traceHelper.traceOnPostCreate();
        try {
            super.onPostCreate(savedInstanceState);
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    protected void onPostResume() {
        TraceScope trace = this.traceHelper.traceOnPostResume();
        try {
            super.onPostResume();
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results pass through unchanged; only timing is added.
        TraceScope trace = this.traceHelper.traceOnRequestPermissionsResult();
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    protected void onResume() {
        TraceScope trace = this.traceHelper.traceOnResume();
        try {
            super.onResume();
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The superclass alone writes the saved state; this class adds nothing to the bundle.
        TraceScope trace = this.traceHelper.traceOnSaveInstanceState();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    protected void onStart() {
        // onStart and onStop each get a dedicated trace from the helper.
        TraceScope trace = this.traceHelper.traceOnStart();
        try {
            super.onStart();
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    protected void onStop() {
        TraceScope trace = this.traceHelper.traceOnStop();
        try {
            super.onStop();
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        TraceScope trace = this.traceHelper.traceOnSupportNavigateUp();
        boolean onSupportNavigateUp;
        try {
            // Returns the superclass decision on up navigation after the trace closes.
            onSupportNavigateUp = super.onSupportNavigateUp();
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable suppressed) {
                    Throwables.addSuppressed(th, suppressed);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
        return onSupportNavigateUp;
    }
}

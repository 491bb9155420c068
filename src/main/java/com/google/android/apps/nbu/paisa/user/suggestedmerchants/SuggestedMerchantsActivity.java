/*
 * Hosts an activity whose behavior lives in a peer object built from a dependency component, and
 * wraps most of its lifecycle, menu and navigation callbacks in trace scopes. attachBaseContext
 * wraps the incoming context for locale handling and keeps the raw context in a field only while
 * that call runs, so applyOverrideConfiguration has a context to work on before the base context
 * is attached. onCreate builds the peer once, registers the tracer as a lifecycle observer, runs
 * the superclass, records the root view and binds a module around the peer for DialogEvent.
 * getPeer works only between that first onCreate and the end of onDestroy, which sets the
 * destroyed flag.
 */
package com.google.android.apps.nbu.paisa.user.suggestedmerchants;

import unnamed.LocaleContextWrapper;
import android.view.View;

import unnamed.ActivityEntryPoint;
import unnamed.ActivityTracer;
import unnamed.BaseActivity;
import unnamed.ComponentBinder;
import unnamed.ComponentHost;
import unnamed.DialogEvent;
import unnamed.EntryPointHandle;
import unnamed.EntryPointHost;
import unnamed.EntryPointLookup;
import unnamed.LifecycleBase;
import unnamed.LifecycleRegistryBase;
import unnamed.PeerProvider;
import unnamed.SuggestedMerchantsActivityComponent;
import unnamed.SuggestedMerchantsActivityModule;
import unnamed.SuggestedMerchantsActivityPeer;
import unnamed.SuppressedThrowables;
import unnamed.TraceScope;
import unnamed.TracedLifecycleRegistry;
import unnamed.ViewHolderRegistry;

public final class SuggestedMerchantsActivity extends BaseActivity
        implements PeerProvider, EntryPointHost, ComponentHost {
    /**
     * Created with the activity itself; onCreate also registers it as an observer on the lifecycle
     * registry, and most callbacks below open their trace scope through it.
     */
    private final ActivityTracer tracer = new ActivityTracer(this);
    /**
     * Captured once when the instance is constructed, in milliseconds since boot including deep
     * sleep, and returned unchanged by getCreatedAtElapsedRealtime.
     */
    private final long createdAtElapsedRealtime = android.os.SystemClock.elapsedRealtime();

    @Override
    public final void applyOverrideConfiguration(android.content.res.Configuration configuration) {
        // getBaseContext returns null until a context has been attached, so the raw context saved
        // by attachBaseContext stands in during that window.
        android.content.Context base = this.getBaseContext();
        unnamed.LocaleContextWrapper.applyConfiguration(base != null ? base : this.baseContext, configuration);
        super.applyOverrideConfiguration(configuration);
    }

    /**
     * Null until the first onCreate builds it; later onCreate calls on the same instance keep it,
     * and nothing clears it, so onDestroy only flips the destroyed flag.
     */
    private SuggestedMerchantsActivityPeer peer;
    private android.content.Context baseContext;
    /**
     * Set only after super.onDestroy returns normally; once true, getPeer throws and onCreate will
     * not build a new peer unless the activity is finishing.
     */
    private boolean destroyed;

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        // The scope opened here is closed on both exit paths at the end of the method, whether the
        // body returns or throws.
        ActivityTracer tracer = this.tracer;
        unnamed.TraceScope scope = tracer.traceOnCreate();
        try {
            if (peer == null) {
              // A destroyed activity that is not finishing must not build a fresh peer; a
              // finishing one is let through.
              if (destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
              }
              unnamed.TraceSection section = unnamed.Tracer.beginSection("CreateComponent");
              // On failure the section is closed before rethrowing, and an error from close is
              // attached as suppressed so the original cause is the one reported; the same pattern
              // guards every trace scope in this class.
              try {
                // Runs only to time component creation inside its own section; the result is
                // discarded and the component is fetched again for the cast below.
                createComponent();
              } catch (Throwable throwable) {
                try {
                  section.close();
                } catch (Throwable suppressed) {
                  unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
                throw throwable;
              }
              
              section.close();
              unnamed.TraceSection peerSection = unnamed.Tracer.beginSection("CreatePeer");
              try {
                SuggestedMerchantsActivityComponent component;
                try {
                  // A component of another type surfaces as ClassCastException, which is rethrown
                  // as IllegalStateException with the cast failure kept as its cause.
                  component = (SuggestedMerchantsActivityComponent) createComponent();
                } catch (ClassCastException e) {
                  throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry " +
                          "points specified in your @TestRoot, check that you're not missing the one" +
                          " for this class.", e);
                }
                
                // Assigned only when createPeer returns, so if it throws, peer stays null and a
                // later onCreate tries again.
                this.peer = component.createPeer();
              } catch (Throwable throwable) {
                try {
                  peerSection.close();
                } catch (Throwable suppressed) {
                  unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
                throw throwable;
              }
              
              peerSection.close();
            }

            LifecycleBase lifecycle = this.getLifecycle();
            ActivityTracer activityTracer = this.tracer;
            // getLifecycle only ever creates a TracedLifecycleRegistry, so this cast holds.
            unnamed.TracedLifecycleRegistry registry = (unnamed.TracedLifecycleRegistry) lifecycle;
            registry.addObserver(activityTracer);
            ((ActivityEntryPoint)this.createComponent()).getMarker().mark();
            super.onCreate(savedInstanceState);
            View view = this.findViewById(16908290);
            // The registry is looked up for this activity and its rootView field is overwritten on
            // every onCreate with the view found just above.
            ViewHolderRegistry viewRegistry = unnamed.ViewHolderRegistry.of(this);
            viewRegistry.rootView = view;
            
            SuggestedMerchantsActivityPeer peer = this.peer;
            // The module wraps the current peer, which the block above guarantees is non-null by
            // this point.
            ComponentBinder.bind(this, DialogEvent.class, new SuggestedMerchantsActivityModule(peer));
        } catch (Throwable throwable) {
            // A null scope is skipped here and on the normal path below; the original error is
            // rethrown either way.
            if (scope != null) {
              try {
                scope.close();
              } catch (Throwable suppressed) {
                unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
              }
            }
            throw throwable;
            
        }
        
        if (scope != null) {
          scope.close();
        }
    }

    @Override
    protected final void onDestroy() {unnamed.TraceScope tracer = this.tracer.traceOnDestroy();
        try {
            super.onDestroy();
            destroyed = true;
        } catch (Throwable throwable) {
            try {
                tracer.close();
            } catch (Throwable suppressed) {
                unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
            }
            throw throwable;
        }

        tracer.close();
    }

    @Override
    public final long getCreatedAtElapsedRealtime() {
        return this.createdAtElapsedRealtime;
    }

    @Override
    protected final void onNightModeChanged(int mode) {
    }

    @Override
    protected final void attachBaseContext(android.content.Context baseContext) {
        // Holds the raw context only while super.attachBaseContext runs, so an
        // applyOverrideConfiguration call during that window gets a non-null context; it is
        // cleared right after, leaving no second reference behind.
        this.baseContext = baseContext;
        super.attachBaseContext(unnamed.LocaleContextWrapper.wrap(baseContext));
        this.baseContext = null;
    }

    @Override
    public final EntryPointHandle getEntryPoint() {
        // Resolved through the lookup on every call rather than cached in a field.
        return EntryPointLookup.entryPointOf(this);
    }

    @Override
    public final Object getPeer() {
        // Both checks run on every call: it throws before the first onCreate has built the peer,
        // and again once onDestroy has completed.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }

        return this.peer;
    }

    /**
     * Built lazily by getLifecycle, so whichever caller comes first creates it and every later
     * call gets the same instance.
     */
    private LifecycleRegistryBase lifecycleRegistry;

    @Override
    public final LifecycleBase getLifecycle() {
        LifecycleRegistryBase reg = this.lifecycleRegistry;
        if (reg == null) {
          reg = new TracedLifecycleRegistry(this);
          this.lifecycleRegistry = reg;
        }

        return reg;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Unlike the other callbacks, this scope comes from a static tracer method rather than
        // from the instance tracer.
        TraceScope scope = ActivityTracer.traceInvalidateOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable throwable) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                SuppressedThrowables.addSuppressed(throwable, suppressed);
            }

            throw throwable;
        }

        scope.close();
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // The scope is opened before the superclass sees the result and closed only after it
        // returns.
        unnamed.TraceScope scope = this.tracer.traceOnActivityResult();

        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable throwable) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
            }

            throw throwable;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    public final void onBackPressed() {unnamed.TraceScope scope = this.tracer.traceOnBackPressed();

        try {
            super.onBackPressed();
        } catch (Throwable throwable) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
            }

            throw throwable;
        }

        scope.close();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, android.view.Menu menu) {
        unnamed.TraceScope scope = this.tracer.traceOnCreatePanelMenu();

        boolean created;
        try {
            // The superclass result is held in a local so the scope can be closed before it is
            // returned.
            created = super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable throwable) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
            }

            throw throwable;
        }

        scope.close();
        return created;
    }

    @Override
    protected final void onNewIntent(android.content.Intent intent) {
        // The intent is passed to the tracer as well as to the superclass.
        unnamed.TraceScope scope = this.tracer.traceOnNewIntent(intent);

        try {
            super.onNewIntent(intent);
        } catch (Throwable throwable) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
            }

            throw throwable;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        unnamed.TraceScope scope = this.tracer.traceOnOptionsItemSelected();

        boolean handled;
        try {
            // Whether the item was handled is decided entirely by the superclass; this override
            // adds only the trace scope.
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable throwable) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
            }

            throw throwable;
        }

        if (scope != null) {
            scope.close();
        }

        return handled;
    }

    @Override
    protected final void onPause() {
        unnamed.TraceScope scope = this.tracer.tracePause();

        try {
            super.onPause();
        } catch (Throwable throwable) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
            }

            throw throwable;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    protected final void onPostCreate(android.os.Bundle savedInstanceState) {
        unnamed.TraceScope scope = this.tracer.tracePostCreate();

        try {
            super.onPostCreate(savedInstanceState);
        } catch (Throwable throwable) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
            }

            throw throwable;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    protected final void onPostResume() {
        unnamed.TraceScope scope = this.tracer.tracePostResume();

        try {
            super.onPostResume();
        } catch (Throwable throwable) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
            }

            throw throwable;
        }

        scope.close();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        unnamed.TraceScope scope = this.tracer.traceRequestPermissionsResult();

        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable throwable) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
            }

            throw throwable;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    protected final void onResume() {
        unnamed.TraceScope scope = this.tracer.traceResume();

        try {
            super.onResume();
        } catch (Throwable throwable) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
            }

            throw throwable;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    protected final void onSaveInstanceState(android.os.Bundle outState) {
        // The scope covers the superclass writing its state into outState.
        unnamed.TraceScope scope = this.tracer.traceSaveInstanceState();

        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable throwable) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
            }

            throw throwable;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    protected final void onStart() {
        unnamed.TraceScope scope = this.tracer.traceStart();

        try {
            super.onStart();
        } catch (Throwable throwable) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
            }

            throw throwable;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    protected final void onStop() {
        unnamed.TraceScope scope = this.tracer.traceStop();

        try {
            super.onStop();
        } catch (Throwable throwable) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
            }

            throw throwable;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        unnamed.TraceScope scope = this.tracer.traceSupportNavigateUp();

        boolean navigated;
        try {
            navigated = super.onSupportNavigateUp();
        } catch (Throwable throwable) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    unnamed.SuppressedThrowables.addSuppressed(throwable, suppressed);
                }
            }

            throw throwable;
        }

        if (scope != null) {
            scope.close();
        }

        return navigated;
    }
}

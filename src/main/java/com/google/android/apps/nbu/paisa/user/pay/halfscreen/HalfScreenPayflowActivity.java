/*
 * An activity shell for the half-screen pay flow that builds its peer from an injected component
 * during onCreate, registers the flow's event listeners, and traces its lifecycle and menu
 * callbacks. A traced callback opens a scope from the ActivityTracer, runs the superclass method,
 * and closes the scope on both paths, adding any close failure as suppressed to the original
 * throwable. The creating and destroyed flags guard createPeer: the peer can only be made inside
 * onCreate and not after destruction, and getPeer fails before creation or after onDestroy.
 * attachBaseContext and applyOverrideConfiguration share a short-lived baseContext field, so
 * configuration overrides reach the raw context while it is being attached.
 */
package com.google.android.apps.nbu.paisa.user.pay.halfscreen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.ActivityCreateHookEntryPoint;
import unnamed.ActivityInjector;
import unnamed.ActivityInjectors;
import unnamed.ActivityTracer;
import unnamed.CommonUiEvent;
import unnamed.CommonUiEventListener;
import unnamed.ConfigurationContexts;
import unnamed.CreationTimeProvider;
import unnamed.EventDispatcher;
import unnamed.EventListeners;
import unnamed.HalfScreenPayflowActivityBase;
import unnamed.HalfScreenPayflowActivityEntryPoint;
import unnamed.HalfScreenPayflowActivityPeer;
import unnamed.HalfScreenPayflowEvent;
import unnamed.HalfScreenPayflowEventListener;
import unnamed.ObservableLifecycle;
import unnamed.ObservableLifecycleRegistry;
import unnamed.PayflowEvent;
import unnamed.PayflowEventListener;
import unnamed.PeerHolder;
import unnamed.ThrowableUtils;
import unnamed.TikTokContext;
import unnamed.TikTokLifecycleRegistry;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Tracing;

public final class HalfScreenPayflowActivity extends HalfScreenPayflowActivityBase
    implements PeerHolder, CreationTimeProvider, TikTokContext {
  private final ActivityTracer tracer = new ActivityTracer(this);

  /**
   * elapsedRealtime counts from boot and is unaffected by wall-clock changes, so getCreationTime
   * gives a monotonic timestamp taken at construction.
   */
  private final long creationTime = SystemClock.elapsedRealtime();

  /**
   * Non-null only while attachBaseContext runs, so applyOverrideConfiguration has a context before
   * getBaseContext can return one.
   */
  private Context baseContext;
  private HalfScreenPayflowActivityPeer peer;
  private ObservableLifecycleRegistry lifecycleRegistry;
  /**
   * True from the start of onCreate until its normal end; createPeer throws if asked to create a
   * peer while this is false.
   */
  private boolean creating;
  private boolean destroyed;

  @Override
  public final ActivityInjector getActivityInjector() {
    return ActivityInjectors.create(this);
  }

  @Override
  public final Object getPeer() {
    HalfScreenPayflowActivityPeer peerLocal = peer;

    if (peerLocal == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }

    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }

    return peerLocal;
  }

  @Override
  public final ObservableLifecycle getLifecycle() {
    // Created lazily. onCreate casts the result to TikTokLifecycleRegistry, and that cast holds
    // because only that type is ever assigned here.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new TikTokLifecycleRegistry(this);
    }

    return lifecycleRegistry;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // The scope here comes from a static tracer method and is closed without a null check.
    TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu();

    try {
      super.invalidateOptionsMenu();
    } catch (Throwable thrown) {
      try {
        traceScope.close();
      } catch (Throwable closeFailure) {
        ThrowableUtils.addSuppressed(thrown, closeFailure);
      }

      throw thrown;
    }

    traceScope.close();
  }

  @Override
  public final void applyOverrideConfiguration(Configuration configuration) {
    // getBaseContext is still null while attachBaseContext is running, before the superclass has
    // attached a context; in that case the stored raw context is used instead.
    Context baseContext = getBaseContext();

    if (baseContext == null) {
      baseContext = this.baseContext;
    }

    // The override is applied to the underlying context first, and then the superclass applies it
    // as usual.
    ConfigurationContexts.applyOverrideConfiguration(baseContext, configuration);

    super.applyOverrideConfiguration(configuration);
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The tracer may return no scope for this callback, hence the null checks on both paths.
    TraceScope traceScope = tracer.traceActivityResult();

    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  public final void onBackPressed() {
    TraceScope traceScope = tracer.traceBackPressed();
    try {
      // Returns the existing peer after onCreate. If no peer exists, this throws, because
      // createPeer only creates one inside onCreate.
      HalfScreenPayflowActivityPeer peer = ensurePeer();
      // payflowActivity is this activity (set in createPeer), so this runs the plain superclass
      // back handling and does not re-enter this traced override.
      peer.payflowActivity.superOnBackPressed();
      // An enter animation of 0 means none; the second argument is an animation resource id.
      peer.activity.overridePendingTransition(0, 2130771969);
    } catch (Throwable thrown) {
      try {
        traceScope.close();
      } catch (Throwable closeFailure) {
        ThrowableUtils.addSuppressed(thrown, closeFailure);
      }

      throw thrown;
    }

    traceScope.close();
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope traceScope = tracer.traceCreatePanelMenu();

    boolean created;
    try {
      created = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable thrown) {
      try {
        traceScope.close();
      } catch (Throwable closeFailure) {
        ThrowableUtils.addSuppressed(thrown, closeFailure);
      }

      throw thrown;
    }

    traceScope.close();
    return created;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    TraceScope traceScope = tracer.traceCreate();
    try {
      {
        // creating must be set before createPeer, which throws otherwise.
        creating = true;
        createPeer();
      }

      ((TikTokLifecycleRegistry) getLifecycle()).addObserver(tracer);
      ((ActivityCreateHookEntryPoint) ensurePeerComponent()).createHook().run();

      // The peer, the tracer observer and the create hook are all in place before the superclass
      // onCreate runs.
      super.onCreate(savedInstanceState);

      HalfScreenPayflowActivityPeer peer = ensurePeer();

      peer.activity.setContentView(2131623978);

      View content = findViewById(android.R.id.content);
      // The event root is android.R.id.content, the frame that holds the content view set just
      // above.
      EventDispatcher.get(this).rootView = content;

      Class<CommonUiEvent> cls = CommonUiEvent.class;
      // Three listener types (common UI, half-screen pay flow and general pay flow events) are
      // registered, each wrapping the same peer.
      EventListeners.register(this, cls, new CommonUiEventListener(peer));

      EventListeners.register(this, HalfScreenPayflowEvent.class, new HalfScreenPayflowEventListener(peer));

      EventListeners.register(this, PayflowEvent.class, new PayflowEventListener(peer));

      // Cleared only on normal completion; after this, createPeer throws whenever the peer is
      // still null.
      creating = false;
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onDestroy() {
    TraceScope traceScope = tracer.traceDestroy();

    try {
      super.onDestroy();
      // Set after super.onDestroy returns, so the peer is still reachable during that call;
      // afterwards getPeer throws.
      destroyed = true;
    } catch (Throwable thrown) {
      try {
        traceScope.close();
      } catch (Throwable closeFailure) {
        ThrowableUtils.addSuppressed(thrown, closeFailure);
      }

      throw thrown;
    }

    traceScope.close();
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    TraceScope traceScope = tracer.traceNewIntent(intent);

    try {
      super.onNewIntent(intent);
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onNightModeChanged(int mode) {
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceScope traceScope = tracer.traceOptionsItemSelected();

    boolean handled;
    try {
      handled = super.onOptionsItemSelected(item);
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }

    return handled;
  }

  @Override
  protected final void onPause() {
    TraceScope traceScope = tracer.tracePause();

    try {
      super.onPause();
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceScope traceScope = tracer.tracePostCreate();

    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onPostResume() {
    TraceScope traceScope = tracer.tracePostResume();

    try {
      super.onPostResume();
    } catch (Throwable thrown) {
      try {
        traceScope.close();
      } catch (Throwable closeFailure) {
        ThrowableUtils.addSuppressed(thrown, closeFailure);
      }

      throw thrown;
    }

    traceScope.close();
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    TraceScope traceScope = tracer.traceRequestPermissionsResult();

    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onResume() {
    TraceScope traceScope = tracer.traceResume();

    try {
      super.onResume();
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle bundle) {
    TraceScope traceScope = tracer.traceSaveInstanceState();

    try {
      super.onSaveInstanceState(bundle);
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onStart() {
    TraceScope traceScope = tracer.traceStart();

    try {
      super.onStart();
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onStop() {
    TraceScope traceScope = tracer.traceStop();

    try {
      super.onStop();
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    TraceScope traceScope = tracer.traceSupportNavigateUp();

    boolean navigated;
    try {
      navigated = super.onSupportNavigateUp();
    } catch (Throwable thrown) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable closeFailure) {
          ThrowableUtils.addSuppressed(thrown, closeFailure);
        }
      }

      throw thrown;
    }

    if (traceScope != null) {
      traceScope.close();
    }

    return navigated;
  }

  /**
   * Returns the existing peer, or creates it when called during onCreate.
   */
  private HalfScreenPayflowActivityPeer ensurePeer() {
    createPeer();
    return peer;
  }

  private void createPeer() {
    // Does nothing once a peer exists. Otherwise creation needs creating to be true, and either
    // destroyed to be false or the activity to be finishing. For example, destroyed true with
    // isFinishing false reaches the "after destroyed" exception, while destroyed true during
    // finishing still proceeds.
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }

      if (!destroyed || isFinishing()) {
        // Component creation and peer creation are timed in separate trace sections,
        // "CreateComponent" then "CreatePeer", and each section is closed on failure too.
        TraceSection traceSection = Tracing.beginSection("CreateComponent");
        try {
          ensurePeerComponent();
        } catch (Throwable thrown) {
          try {
            traceSection.close();
          } catch (Throwable closeFailure) {
            ThrowableUtils.addSuppressed(thrown, closeFailure);
          }

          throw thrown;
        }

        traceSection.close();

        traceSection = Tracing.beginSection("CreatePeer");
        try {
          {
            HalfScreenPayflowActivityEntryPoint component;

            try {
              // A component without this entry point shows up as a ClassCastException, which is
              // rethrown as an IllegalStateException with a hint.
              component = (HalfScreenPayflowActivityEntryPoint) ensurePeerComponent();
            } catch (ClassCastException e) {
              throw new IllegalStateException(
                      "Missing entry point. If you're in a test with explicit "
                              + "entry points specified in your @TestRoot, check that you're not "
                              + "missing the one for this class.",
                      e);
            }

            peer = component.createPeer();
          }
        } catch (Throwable thrown) {
          try {
            traceSection.close();
          } catch (Throwable closeFailure) {
            ThrowableUtils.addSuppressed(thrown, closeFailure);
          }

          throw thrown;
        }

        traceSection.close();

        // The back-reference that onBackPressed uses to reach superOnBackPressed.
        peer.payflowActivity = this;
      } else {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
    }
  }

  @Override
  public final long getCreationTime() {
    return creationTime;
  }

  @Override
  protected final void attachBaseContext(Context baseContext) {
    // The raw context is kept only for the duration of the superclass call, so an override applied
    // during attachment can reach it; the field is cleared afterwards.
    this.baseContext = baseContext;
    // The superclass receives the ConfigurationContexts wrapper, not the raw context.
    super.attachBaseContext(baseContext = ConfigurationContexts.wrap(baseContext));
    this.baseContext = null;
  }

  /**
   * A private bridge to the superclass back handling, so the peer's call runs it without going
   * through the traced onBackPressed.
   */
  private void superOnBackPressed() {
    super.onBackPressed();
  }
}

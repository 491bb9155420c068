/*
 * Runs an activity whose lifecycle callbacks each execute inside a trace scope from
 * componentTracer, closed on both success and failure. onCreate marks inOnCreate, builds the
 * ApiPermissionsPeer once through createPeer, registers the tracer on the lifecycle, and only then
 * calls super.onCreate, so the peer exists before the superclass create steps run. peer() hands
 * that object out only between its creation and the end of onDestroy. attachBaseContext and
 * applyOverrideConfiguration route the context and configuration through LocaleContextWrapper, and
 * a back press cancels and finishes the flow instead of calling super.
 */
package com.google.android.apps.nbu.paisa.user.microapp.apipermissions;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityEntryPoint;
import unnamed.ActivityTracer;
import unnamed.ApiPermissionsComponent;
import unnamed.ApiPermissionsConfig;
import unnamed.ApiPermissionsFlow;
import unnamed.ApiPermissionsPeer;
import unnamed.BaseActivity;
import unnamed.ComponentInjector;
import unnamed.ComponentInjectors;
import unnamed.ComponentOwner;
import unnamed.SupportFragment;
import unnamed.HasComponentInjector;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LocaleContextWrapper;
import unnamed.PeerProvider;
import unnamed.Throwables;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracer;

public final class ApiPermissionsActivity
    extends BaseActivity
    implements PeerProvider, HasComponentInjector, ComponentOwner {

  /**
   * Created at most once, by createPeer during onCreate; onBackPressed reads it directly and
   * peer() hands it out.
   */
  private ApiPermissionsPeer peer;

  /**
   * Supplies a trace scope for each callback below and, from onCreate on, also observes the
   * lifecycle.
   */
  private final ActivityTracer componentTracer = new ActivityTracer(this);
  /**
   * True only while onCreate runs its body; createPeer refuses to build the peer when it is false.
   */
  private boolean inOnCreate;
  /**
   * Holds the raw context only for the span of attachBaseContext, so applyOverrideConfiguration
   * has a context while getBaseContext() still returns null.
   */
  private Context attachedContext;
  /**
   * Set once super.onDestroy() returns normally; afterwards peer() throws, and createPeer throws
   * unless the activity is finishing.
   */
  private boolean destroyed;
  /**
   * Taken from the monotonic elapsedRealtime clock when the instance is built, so wall-clock
   * changes do not shift it; returned by getCreatedAtMillis.
   */
  private final long createdAtMillis = SystemClock.elapsedRealtime();

  // Ignores night mode changes.
  @Override
  protected final void onNightModeChanged(int mode) {}

  /**
   * Built on the first getLifecycle() call and reused; onCreate relies on it being a
   * TracedLifecycleRegistry when it casts.
   */
  private LifecycleRegistry lifecycleRegistry;

  @Override
  public final void applyOverrideConfiguration(Configuration configuration) {
    Context baseContext = getBaseContext();
    // Before super.attachBaseContext has stored a base context, fall back to the one captured in
    // attachBaseContext.
    if (baseContext == null) {
      baseContext = attachedContext;
    }
    // The configuration passes through LocaleContextWrapper before super sees it, so the override
    // applied is the adjusted one.
    LocaleContextWrapper.updateConfiguration(baseContext, configuration);
    super.applyOverrideConfiguration(configuration);
  }

  @Override
  public final void onBackPressed() {
    // The back press is handled here alone: super.onBackPressed() is never called.
    TraceScope traceScope = componentTracer.onBackPressedTrace();
    try {
      // Only returns the existing peer here; with none yet, createPeer throws because inOnCreate
      // is false outside onCreate.
      createPeer();
      ApiPermissionsPeer apiPermissionsPeer = this.peer;
      // 0 is Activity.RESULT_CANCELED, so a caller waiting on this activity sees a cancel.
      apiPermissionsPeer.activity.setResult(0);
      SupportFragment fragment =
          apiPermissionsPeer.activity
              .getSupportFragmentManager()
              .findFragmentByTag("ApiPermissionsFragment");
      // A null config falls back to ApiPermissionsConfig.DEFAULT, so finishFlow always gets a flow
      // config.
      ApiPermissionsConfig config = apiPermissionsPeer.dependencies.config;
      ApiPermissionsFlow.finishFlow(
          apiPermissionsPeer.activity,
          fragment,
          (config == null ? ApiPermissionsConfig.DEFAULT : config).flowConfig);
    } catch (Throwable th) {
      // On failure the scope is still closed; an error from close is attached as suppressed so the
      // original throwable is the one rethrown.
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
  public final void onCreate(Bundle bundle) {
    // Unlike onBackPressed, this scope may be null and is closed only when present.
    TraceScope traceScope = componentTracer.onCreateTrace();
    try {
      // Must be set before createPeer, which rejects calls outside onCreate.
      inOnCreate = true;
      createPeer();
      // The tracer is added before super.onCreate so it is observing before the superclass runs
      // its create steps.
      Lifecycle lifecycle = getLifecycle();
      ((TracedLifecycleRegistry) lifecycle).addObserver(componentTracer);
      ((ActivityEntryPoint) component())
          .entryPointBuilder()
          .build();
      // Called after the peer exists, so code reached from the superclass create step can use
      // peer().
      super.onCreate(bundle);
      inOnCreate = false;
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
    TraceScope traceScope = componentTracer.onDestroyTrace();
    try {
      // destroyed flips only after super.onDestroy() returns, so peer() still works during
      // teardown inside the superclass.
      super.onDestroy();
      destroyed = true;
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
  public final long getCreatedAtMillis() {
    return createdAtMillis;
  }

  @Override
  protected final void attachBaseContext(Context baseContext) {
    // Captured before super runs so applyOverrideConfiguration, if reached during it, can use this
    // context; the superclass receives the wrapped one.
    attachedContext = baseContext;
    super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    // Cleared once getBaseContext() can supply the context.
    attachedContext = null;
  }

  @Override
  public final ComponentInjector componentInjector() {
    return ComponentInjectors.from(this);
  }

  private void createPeer() {
    // Repeat calls return at once, so the peer is built a single time per instance.
    if (peer != null) {
      return;
    }
    if (!inOnCreate) {
      throw new IllegalStateException("createPeer() called outside of onCreate");
    }
    // After destruction a rebuild is refused unless the activity is finishing: destroyed with
    // isFinishing() true passes this check.
    if (destroyed && !isFinishing()) {
      throw new IllegalStateException("createPeer() called after destroyed.");
    }
    // component() is first called alone under CreateComponent so its cost is traced apart from
    // peer creation.
    TraceSection section = Tracer.begin("CreateComponent");
    try {
      component();
    } catch (Throwable th) {
      try {
        section.close();
      } catch (Throwable th2) {
        Throwables.addSuppressed(th, th2);
      }
      throw th;
    }
    section.close();
    section = Tracer.begin("CreatePeer");
    try {
      ApiPermissionsComponent component;
      try {
        // If the component is not an ApiPermissionsComponent, the ClassCastException becomes an
        // IllegalStateException carrying the cause.
        component = (ApiPermissionsComponent) component();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
            e);
      }
      peer = component.createPeer();
    } catch (Throwable th) {
      try {
        section.close();
      } catch (Throwable th2) {
        Throwables.addSuppressed(th, th2);
      }
      throw th;
    }
    section.close();
    // owner is set after the CreatePeer section closes, linking the peer back to this activity.
    peer.owner = this;
  }

  @Override
  public final Object peer() {
    // Throws before createPeer has run and after onDestroy finished; only in between is the peer
    // returned.
    ApiPermissionsPeer apiPermissionsPeer = peer;
    if (apiPermissionsPeer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (!destroyed) {
      return apiPermissionsPeer;
    }
    throw new IllegalStateException("peer() called after destroyed.");
  }

  @Override
  public final Lifecycle getLifecycle() {
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new TracedLifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // The scope here comes from a static call on ActivityTracer, not from componentTracer.
    TraceScope traceScope = ActivityTracer.invalidateOptionsMenuTrace();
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
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope traceScope = componentTracer.onActivityResultTrace();
    try {
      super.onActivityResult(requestCode, resultCode, data);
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
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    // The super result is held so the scope can close before it is returned.
    TraceScope traceScope = componentTracer.onCreatePanelMenuTrace();
    boolean onCreatePanelMenu;
    try {
      onCreatePanelMenu = super.onCreatePanelMenu(featureId, menu);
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
  protected final void onNewIntent(Intent intent) {
    // The new intent is also handed to the tracer when the scope opens.
    TraceScope traceScope = componentTracer.onNewIntentTrace(intent);
    try {
      super.onNewIntent(intent);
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
  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceScope traceScope = componentTracer.onOptionsItemSelectedTrace();
    boolean onOptionsItemSelected;
    try {
      onOptionsItemSelected = super.onOptionsItemSelected(item);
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
  protected final void onPause() {
    TraceScope traceScope = componentTracer.onPauseTrace();
    try {
      super.onPause();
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
  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceScope traceScope = componentTracer.onPostCreateTrace();
    try {
      super.onPostCreate(savedInstanceState);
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
    TraceScope traceScope = componentTracer.onPostResumeTrace();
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
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Permission results are passed to super unchanged; this override only adds tracing.
    TraceScope traceScope = componentTracer.onRequestPermissionsResultTrace();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
  protected final void onResume() {
    TraceScope traceScope = componentTracer.onResumeTrace();
    try {
      super.onResume();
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
  protected final void onSaveInstanceState(Bundle outState) {
    TraceScope traceScope = componentTracer.onSaveInstanceStateTrace();
    try {
      super.onSaveInstanceState(outState);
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
    TraceScope traceScope = componentTracer.onStartTrace();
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
    TraceScope traceScope = componentTracer.onStopTrace();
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
  public final boolean onSupportNavigateUp() {
    // As with the other boolean callbacks, a null scope is skipped and the super result is
    // returned unchanged.
    TraceScope traceScope = componentTracer.onSupportNavigateUpTrace();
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
    return onSupportNavigateUp;
  }
}

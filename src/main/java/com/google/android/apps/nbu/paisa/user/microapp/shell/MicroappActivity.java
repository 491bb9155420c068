/*
 * Hosts a microapp screen. During onCreate it builds its peer from the generated component and
 * finishes at once when the relevant microapp feature is off. Nearly every lifecycle and menu
 * callback is wrapped in a trace scope opened by traceManager. The peer is created only inside the
 * creating window and is guarded by the destroyed flag, which onDestroy sets after the superclass
 * runs. attachBaseContext and applyOverrideConfiguration both go through LocaleContextWrapper and
 * share the context being attached through a short-lived field.
 */
package com.google.android.apps.nbu.paisa.user.microapp.shell;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponent;
import unnamed.ActivityTracer;
import unnamed.AndroidInjectorHolder;
import unnamed.AndroidInjector;
import unnamed.BaseActivity;
import unnamed.CreationTimed;
import unnamed.HasAndroidInjector;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleRegistry2;
import unnamed.LocaleContextWrapper;
import unnamed.LogEvent;
import unnamed.MicroappActivityComponent;
import unnamed.MicroappActivityPeer;
import unnamed.PeerProvider;
import unnamed.TraceScope;
import unnamed.TraceSection2;
import unnamed.Tracer;

public final class MicroappActivity
    extends BaseActivity implements PeerProvider, HasAndroidInjector, CreationTimed {

  /**
   * Created with the instance and added as a lifecycle observer in onCreate; its methods supply
   * the trace scopes used by the callbacks below.
   */
  private final ActivityTracer traceManager = new ActivityTracer(this);

  /**
   * Read once when the instance is built, in milliseconds since boot including deep sleep, and
   * returned unchanged by getCreatedElapsedRealtime.
   */
  private final long createdElapsedRealtime = SystemClock.elapsedRealtime();

  /**
   * Set only after super.onDestroy returns and never cleared.
   */
  private boolean destroyed;

  /**
   * Null until createPeer first succeeds; later createPeer calls leave it unchanged.
   */
  private MicroappActivityPeer peer;

  // Context passed to attachBaseContext, held only while that call runs.
  private Context attachedContext;

  private LifecycleRegistry2 lifecycleRegistry;

  /**
   * Whether the system is currently creating this activity. Set then unset around the call to
   * super.onCreate.
   */
  private boolean creating;

  /**
   * Builds the peer only once. A call made while creating is false throws, and so does a call on a
   * destroyed activity that is not finishing.
   */
  private void createPeer() {
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }

      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }

      try (TraceSection2 trace = Tracer.startSection("CreateComponent")) {
        // The result is discarded. Making this call alone in its own trace section times obtaining
        // the component separately from building the peer.
        getGeneratedComponent();
      }

      try (TraceSection2 trace = Tracer.startSection("CreatePeer")) {
        MicroappActivityComponent generatedComponent;
        try {
          generatedComponent = (MicroappActivityComponent) getGeneratedComponent();
        } catch (ClassCastException castException) {
          // A component of any other type lacks this activity's entry point, so the cast error is
          // rethrown with that hint.
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit "
                  + "entry points specified in your @TestRoot, check that you're not missing the "
                  + "one for this class.",
              castException);
        }
        this.peer = generatedComponent.activityPeer();
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try (TraceScope trace = traceManager.onCreate()) {
      // The flag must be set before the first createPeer call, which throws otherwise.
      creating = true;
      // Creating the peer before super.onCreate means peer() already works for anything that calls
      // it during that superclass call.
      createPeer();
      ((LifecycleRegistry2) getLifecycle()).addObserver(traceManager);
      ((ActivityComponent) getGeneratedComponent()).getInitializer().initialize();
      super.onCreate(savedInstanceState);
      // A no-op when the first call already set peer. It runs only after super.onCreate has
      // returned.
      createPeer();
      MicroappActivityPeer peer = this.peer;
      peer.activity.postponeEnterTransition();
      // Finish right away when the requested microapp is disabled on this device.
      if (peer.isTrainMicroapp()) {
        if (!peer.trainMicroappEnabled) {
          LogEvent event = MicroappActivityPeer.logger.atWarning();
          event.withLogSite(
              "com/google/android/apps/nbu/paisa/user/microapp/shell/MicroappActivityPeer",
              "onCreate",
              122,
              "MicroappActivityPeer.java");
          event.log("Train microapp was disabled on this device.");
          peer.activity.finish();
        }
      } else if (!peer.microappsEnabled) {
        LogEvent event = MicroappActivityPeer.logger.atWarning();
        event.withLogSite(
            "com/google/android/apps/nbu/paisa/user/microapp/shell/MicroappActivityPeer",
            "onCreate",
            127,
            "MicroappActivityPeer.java");
        event.log("V1: Microapps feature was disabled on this device.");
        peer.activity.finish();
      }
      // Also reached after finish(), because finishing does not leave onCreate early.
      creating = false;
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceScope trace = traceManager.onDestroy()) {
      super.onDestroy();
      // Set after the superclass call, so peer() still returns the peer while super.onDestroy
      // runs.
      this.destroyed = true;
    }
  }

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // If this runs during attachBaseContext, the base context may still be null; the context being
    // attached is used instead so the locale update has a target.
    Context baseContext = getBaseContext();
    LocaleContextWrapper.updateConfiguration(
        baseContext != null ? baseContext : attachedContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final long getCreatedElapsedRealtime() {
    return this.createdElapsedRealtime;
  }

  @Override
  protected final void attachBaseContext(Context base) {
    // Held only for the superclass call, so that applyOverrideConfiguration can reach the raw
    // context if it is invoked inside that call; cleared afterwards.
    attachedContext = base;
    // The locale-wrapped context, not the raw one, becomes the base context.
    super.attachBaseContext(LocaleContextWrapper.wrap(base));
    attachedContext = null;
  }

  @Override
  public AndroidInjector getAndroidInjector() {
    return AndroidInjectorHolder.injectorOf(this);
  }

  @Override
  public Object peer() {
    // Throws both before createPeer has set the peer and after onDestroy has completed.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public Lifecycle getLifecycle() {
    // Created lazily on first call. The field has no initializer, so a registry created by a call
    // during the superclass constructor is not overwritten afterwards. onCreate's cast relies on
    // this method always returning a LifecycleRegistry2.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new LifecycleRegistry2(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public void invalidateOptionsMenu() {
    // Unlike the other callbacks, this one opens a static ActivityTracer scope rather than one
    // from traceManager.
    try (TraceScope trace = ActivityTracer.onInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  protected final void onActivityResult(
      int requestCode, int resultCode, Intent intentData) {
    // Like the callbacks after it, this runs the superclass call inside a traceManager scope,
    // which try-with-resources closes even when super throws.
    try (TraceScope trace = traceManager.onActivityResult()) {
      super.onActivityResult(requestCode, resultCode, intentData);
    }
  }

  @Override
  public void onBackPressed() {
    try (TraceScope trace = traceManager.onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope trace = traceManager.onCreatePanelMenu()) {
      // The scope closes after the superclass result is computed and before that result is
      // returned.
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // The incoming intent is also handed to the trace scope.
    try (TraceScope trace = traceManager.onNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  protected final void onNightModeChanged(int mode) {
    // Intentionally empty: night mode changes need no handling here.
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope trace = traceManager.onOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void onPause() {
    try (TraceScope trace = traceManager.onPause()) {
      super.onPause();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope trace = traceManager.onPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected void onPostResume() {
    try (TraceScope trace = traceManager.onPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceScope trace = traceManager.onRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onResume() {
    try (TraceScope trace = traceManager.onResume()) {
      super.onResume();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceScope trace = traceManager.onSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceScope trace = traceManager.onStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onStop() {
    try (TraceScope trace = traceManager.onStop()) {
      super.onStop();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    try (TraceScope trace = traceManager.onSupportNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }
}

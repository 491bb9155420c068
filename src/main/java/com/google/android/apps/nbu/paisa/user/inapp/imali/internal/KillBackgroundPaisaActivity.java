/*
 * An activity that builds its peer at creation, logs one info event, and finishes itself inside
 * the same onCreate. Android then skips onStart and onResume and moves on to onDestroy. The peer,
 * inOnCreate and destroyed fields together decide when createPeer may build the peer and when
 * requirePeer may return it. attachBaseContext and applyOverrideConfiguration share
 * attachedContext, which is non-null only while attachBaseContext runs. Every traced callback
 * wraps its super call in a try-with-resources scope, so the scope closes even when the super call
 * throws.
 */
package com.google.android.apps.nbu.paisa.user.inapp.imali.internal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.HasActivityInjector;
import unnamed.PeerProvider;
import unnamed.LifecycleAware;
import unnamed.TracingLifecycleRegistry;
import unnamed.ActivityComponent;
import unnamed.ActivityInjectors;
import unnamed.ActivityTracer;
import unnamed.TraceSection;
import unnamed.TraceScope;
import unnamed.Tracer;
import unnamed.LocaleContextWrapper;
import unnamed.LogBuilder2;
import unnamed.ActivityInjector;
import unnamed.j;
import unnamed.n;
import unnamed.KillBackgroundPaisaActivityPeer;
import unnamed.KillBackgroundPaisaActivityComponent;
import unnamed.KillBackgroundBaseActivity;

/**
 * Logs that it was started and finishes itself right away in onCreate.
 */
public final class KillBackgroundPaisaActivity extends KillBackgroundBaseActivity implements PeerProvider, HasActivityInjector,
    LifecycleAware {

  /**
   * Null until createPeer runs in onCreate and never reassigned after that.
   */
  private KillBackgroundPaisaActivityPeer peer;
  /**
   * Created lazily by getLifecycle. The only value ever stored is a TracingLifecycleRegistry, and
   * the cast in onCreate relies on this.
   */
  private n lifecycleRegistry;
  private Context attachedContext;
  /**
   * True only during the body of onCreate; createPeer refuses to build a peer when it is false.
   */
  private boolean inOnCreate;
  /**
   * Set once super.onDestroy has returned; requirePeer rejects every call after that.
   */
  private boolean destroyed;
  private final ActivityTracer tracer;

  /**
   * Set when the instance is constructed, from elapsedRealtime, which counts time since boot
   * including deep sleep, so it is not a wall-clock time.
   */
  private final long createdAtMillis = SystemClock.elapsedRealtime();

  public KillBackgroundPaisaActivity() {
    // The tracer needs this instance, so it is made in the constructor rather than at the field
    // declaration.
    tracer = new ActivityTracer(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try (TraceScope trace = tracer.traceOnCreate()) {
      inOnCreate = true;
      // The peer is built before the lifecycle tracer, the create hook and super.onCreate run.
      createPeer();
      ((TracingLifecycleRegistry) getLifecycle()).attachTracer(tracer);
      ((ActivityComponent) generatedComponent()).activityCreateHook().run();
      super.onCreate(savedInstanceState);
      // Returns at once, because the peer field is already non-null from the first call.
      createPeer();
      // The peer logs its start and finishes the activity at once.
      KillBackgroundPaisaActivityPeer peer = this.peer;
      LogBuilder2 logEvent = KillBackgroundPaisaActivityPeer.logger.atInfo();
      logEvent.withSourceLocation("com/google/android/apps/nbu/paisa/user/inapp/imali/internal/KillBackgroundPaisaActivityPeer",
          "onCreate", 33, "KillBackgroundPaisaActivityPeer.java");
      logEvent.log("Imali kill background paisa activity started.");
      // Finishing inside onCreate means this activity never shows any UI.
      peer.activity.finish();
      inOnCreate = false;
    }
  }

  /* Creates the peer once; later calls do nothing. */
  private final void createPeer() {
    // An existing peer is returned before the destroyed check, so repeat calls after destruction
    // still succeed.
    if (peer != null) {
      return;
    }
    if (!inOnCreate) {
      throw new IllegalStateException("createPeer() called outside of onCreate");
    }
    // After destruction, a new peer may be built only while the activity is finishing.
    if (destroyed && !isFinishing()) {
      throw new IllegalStateException("createPeer() called after destroyed.");
    }

    // The component is built in its own trace section, so its cost is recorded apart from the peer
    // lookup that follows.
    try (TraceSection component = Tracer.beginSection("CreateComponent")) {
      generatedComponent();
    }

    try (TraceSection peer = Tracer.beginSection("CreatePeer")) {
      KillBackgroundPaisaActivityComponent component;
      try {
        component = (KillBackgroundPaisaActivityComponent) generatedComponent();
      }
      catch (ClassCastException e) {
        // A component of the wrong type becomes an IllegalStateException that keeps the
        // ClassCastException as its cause.
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, "
                + "check that you're not missing the one for this class.",
            e);
      }
      this.peer = component.getKillBackgroundPaisaActivityPeer();
    }
  }

  /* Night mode changes are ignored. */
  @Override
  protected final void onNightModeChanged(int mode) {
  }

  /* Falls back to the context being attached when no base context is set yet. */
  @Override
  public final void applyOverrideConfiguration(Configuration cfg) {
    final Context baseContext = getBaseContext();
    // attachedContext is null outside attachBaseContext, so the fallback only helps calls made
    // while that method runs.
    LocaleContextWrapper.updateConfiguration(baseContext == null ? attachedContext : baseContext, cfg);
    super.applyOverrideConfiguration(cfg);
  }

  /*
   * Records destruction so that later peer access fails.
   */
  @Override
  protected final void onDestroy() {
    try (TraceScope trace = tracer.traceOnDestroy()) {
      // destroyed is set after super.onDestroy, so code run by super.onDestroy can still call
      // requirePeer.
      super.onDestroy();
      destroyed = true;
    }
  }

  @Override
  public final long getCreatedAtMillis() {
    return createdAtMillis;
  }

  /*
   * Keeps the original context available to applyOverrideConfiguration while the wrapped one is attached.
   */
  @Override
  protected final void attachBaseContext(Context baseContext) {
    attachedContext = baseContext;
    super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    // Cleared at once so that the unwrapped context is not kept past attachment.
    attachedContext = null;
  }

  @Override
  public final ActivityInjector activityInjector() {
    return ActivityInjectors.create(this);
  }

  @Override
  public final Object requirePeer() {
    // Unlike createPeer, this method never builds the peer. It throws before onCreate and after
    // onDestroy.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final j getLifecycle() {
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new TracingLifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // This scope comes from a static method, unlike the other callbacks, which use the instance
    // tracer.
    try (TraceScope trace = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope trace = tracer.traceOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onBackPressed() {
    try (TraceScope trace = tracer.traceOnBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope trace = tracer.traceOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try (TraceScope trace = tracer.traceOnNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope trace = tracer.traceOnOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void onPause() {
    try (TraceScope trace = tracer.traceOnPause()) {
      super.onPause();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope trace = tracer.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceScope trace = tracer.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceScope trace = tracer.traceOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onResume() {
    try (TraceScope trace = tracer.traceOnResume()) {
      super.onResume();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceScope trace = tracer.traceOnSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceScope trace = tracer.traceOnStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onStop() {
    try (TraceScope trace = tracer.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    // Like the overrides above, this adds only a trace scope; the result of super passes through
    // unchanged.
    try (TraceScope trace = tracer.traceOnSupportNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }
}

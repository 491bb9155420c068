/*
 * An activity that, on creation, gets its peer and may restart the app in a fresh task. It does so
 * only on a first start (no saved state), when the peer's shouldKillApp is set and the caller's
 * package differs from this activity's own. When the launching intent carries no extras, it
 * completes through the peer with Optionals.of(10). It then stores the content root view and
 * registers a presenter bound to the peer for WebPaymentFragment and a factory for
 * PaymentDataModule. A result with request code 1 completes the peer with RESULT_RECEIVED. The
 * peer guards, context handling and traced callbacks follow the same rules as in the sibling
 * activity.
 */
package com.google.android.apps.nbu.paisa.user.inapp.paymentdata;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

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
import unnamed.ViewHolderRegistry;
import unnamed.ComponentBinder;
import unnamed.LocaleContextWrapper;
import unnamed.Optionals;
import unnamed.ActivityInjector;
import unnamed.WebPaymentFragment;
import unnamed.j;
import unnamed.n;
import unnamed.PaymentAction;
import unnamed.PaymentDataModule;
import unnamed.InAppPaymentDataPeer;
import unnamed.PaymentDataModuleFactory;
import unnamed.PaymentDataPresenter;
import unnamed.InAppPaymentDataComponent;
import unnamed.PaymentFlow;
import unnamed.InAppPaymentDataBaseActivity;

public final class InAppPaymentDataActivity extends
    InAppPaymentDataBaseActivity
    implements
        PeerProvider,
        HasActivityInjector,
        LifecycleAware {

  /**
   * Set only inside onCreate, through createPeer, and never reassigned after that.
   */
  private InAppPaymentDataPeer peer;
  private n lifecycleRegistry;
  private Context attachedContext;
  /**
   * True only while the onCreate body runs; outside it, createPeer throws when no peer exists yet.
   */
  private boolean inOnCreate;
  private boolean destroyed;
  private final ActivityTracer tracer;

  private final long createdAtMillis = SystemClock.elapsedRealtime();

  public InAppPaymentDataActivity() {
    this.tracer = new ActivityTracer(this);
  }

  @Override
  public final void onCreate(Bundle state) {
    try (TraceScope trace = this.tracer.traceOnCreate()) {
      this.inOnCreate = true;
      this.createPeer();
      ((TracingLifecycleRegistry) this.getLifecycle()).attachTracer(this.tracer);
      ((ActivityComponent) this.generatedComponent()).activityCreateHook().run();
      super.onCreate(state);
      InAppPaymentDataPeer peer = this.getPeer();
      ComponentName callingApp = peer.activity.getCallingActivity();
      // getCallingActivity returns null unless the activity was started for a result. The package
      // then stays empty, never equals this package, and a restart follows when the other
      // conditions hold.
      String packageName = "";
      if (callingApp != null) {
        packageName = callingApp.getPackageName();
      }

      // Restarts the app in a fresh task when called from another package.
      if (state == null && peer.shouldKillApp) {
        // Example: a caller in the same package as this activity skips the restart, while a caller
        // in any other package triggers it.
        if (!(peer.activity.getPackageName()).equals(packageName)) {
          Intent newActivity = new Intent(
              peer.context, peer.restartActivityClass);
          // CLEAR_TASK takes effect only together with NEW_TASK; the pair replaces the whole
          // target task with the new activity.
          newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
              | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          newActivity.putExtra("kill_app", true);
          peer.context.startActivity(newActivity);
        }
      }

      Bundle extras = peer.activity.getIntent().getExtras();

      // getExtras returns null when the intent has no extras. After completing, onCreate still
      // goes on to register the view and bindings below.
      if (extras == null) {
        peer.completeWithResult(Optionals.of(10));
      }

      View root = this.findViewById(android.R.id.content);
      ViewHolderRegistry.forActivity(this).rootView = root;
      // The presenter is given the peer built earlier in this onCreate.
      ComponentBinder.register(this, WebPaymentFragment.class, new PaymentDataPresenter(this.peer));
      ComponentBinder.register(this, PaymentDataModule.class, new PaymentDataModuleFactory());
      // Cleared only at the end, so each createPeer and getPeer call above runs with inOnCreate
      // set.
      this.inOnCreate = false;
    }

  }

  /* Creates the peer once; later calls do nothing. */
  private final void createPeer() {
    if (this.peer != null) {
      return;
    }
    if (!this.inOnCreate) {
      throw new IllegalStateException("createPeer() called outside of onCreate");
    }
    if (this.destroyed && !this.isFinishing()) {
      throw new IllegalStateException("createPeer() called after destroyed.");
    }

    try (TraceSection component = Tracer.beginSection("CreateComponent")) {
      this.generatedComponent();
    }

    try (TraceSection peer = Tracer.beginSection("CreatePeer")) {
      InAppPaymentDataComponent component;
      try {
        component = (InAppPaymentDataComponent) this.generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, "
                + "check that you're not missing the one for this class.",
            e);
      }
      this.peer = component.getInAppPaymentDataPeer();
    }
  }

  /* Falls back to the context being attached when no base context is set yet. */
  @Override
  public final void applyOverrideConfiguration(Configuration cfg) {
    final Context baseContext = getBaseContext();
    LocaleContextWrapper.updateConfiguration(baseContext == null ? this.attachedContext : baseContext, cfg);
    super.applyOverrideConfiguration(cfg);
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope trace = this.tracer.traceOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
      InAppPaymentDataPeer peer = this.getPeer();
      // Only request code 1 completes the peer; every other code reaches only super.
      if (requestCode == 1) {
        PaymentFlow flow = peer.flow;
        peer.completeWith(PaymentAction.RESULT_RECEIVED);
      }
    }
  }

  /*
   * Records destruction so that later peer access fails.
   */
  @Override
  protected final void onDestroy() {
    // destroyed is set after super.onDestroy, so code called from it can still read the peer
    // through requirePeer.
    try (TraceScope trace = this.tracer.traceOnDestroy()) {
      super.onDestroy();
      this.destroyed = true;
    }
  }

  /* Ensures peer was created, and returns the created peer. */
  private final InAppPaymentDataPeer getPeer() {
    // When onCreate has already run, this only returns the stored peer, without the destroyed
    // check that requirePeer applies.
    this.createPeer();
    return this.peer;
  }

  @Override
  public final long getCreatedAtMillis() {
    return this.createdAtMillis;
  }

  /*
   * Keeps the original context available to applyOverrideConfiguration while the wrapped one is attached.
   */
  @Override
  protected final void attachBaseContext(Context baseContext) {
    this.attachedContext = baseContext;
    super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    this.attachedContext = null;
  }

  @Override
  public final ActivityInjector activityInjector() {
    return ActivityInjectors.create(this);
  }

  @Override
  public final Object requirePeer() {
    // Never builds the peer, unlike getPeer; it throws before onCreate and after onDestroy.
    if (this.peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return this.peer;
  }

  @Override
  public final j getLifecycle() {
    // Created on the first call and the same instance returned afterwards; onCreate casts it to
    // TracingLifecycleRegistry.
    if (this.lifecycleRegistry == null) {
      this.lifecycleRegistry = new TracingLifecycleRegistry(this);
    }
    return this.lifecycleRegistry;
  }

  @Override
  public final void invalidateOptionsMenu() {
    try (TraceScope trace = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  public final void onBackPressed() {
    try (TraceScope trace = this.tracer.traceOnBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope trace = this.tracer.traceOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try (TraceScope trace = this.tracer.traceOnNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  /* Night mode changes are ignored. */
  @Override
  protected final void onNightModeChanged(int mode) {
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope trace = this.tracer.traceOnOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void onPause() {
    try (TraceScope trace = this.tracer.traceOnPause()) {
      super.onPause();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope trace = this.tracer.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceScope trace = this.tracer.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceScope trace = this.tracer.traceOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onResume() {
    try (TraceScope trace = this.tracer.traceOnResume()) {
      super.onResume();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceScope trace = this.tracer.traceOnSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceScope trace = this.tracer.traceOnStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onStop() {
    try (TraceScope trace = this.tracer.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    // Like the other traced callbacks, this only adds a trace scope and returns the result of
    // super unchanged.
    try (TraceScope trace = this.tracer.traceOnSupportNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }
}

/*
 * Hosts the bill details screen, running each lifecycle and input callback inside a trace section
 * before handing it to the superclass. During onCreate it builds its peer from the generated
 * component and attaches the tracer to its lazily created lifecycle. It then fills the peer's
 * params from the notification extra or the intent params, and fails if neither yields a value.
 * The creating and destroyed flags control when the peer may be built or handed out.
 * attachBaseContext briefly keeps the raw base context so applyOverrideConfiguration has a context
 * before getBaseContext returns one.
 */
package com.google.android.apps.nbu.paisa.user.billpay.ui.billdetails;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponent;
import unnamed.ActivityLifecycle;
import unnamed.ActivityLifecycleRegistry;
import unnamed.ActivityTracer;
import unnamed.BaseActivity;
import unnamed.BillDetailsComponent;
import unnamed.BillDetailsParams;
import unnamed.BillDetailsPeer;
import unnamed.ComponentInjector;
import unnamed.InjectorOwner;
import unnamed.Injectors;
import unnamed.LifecycleProvider;
import unnamed.LocaleContextWrapper;
import unnamed.PeerProvider;
import unnamed.ProtoBundles;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TracedActivityLifecycle;
import unnamed.Tracer;

public final class BillDetailsActivity extends BaseActivity implements PeerProvider, InjectorOwner, LifecycleProvider {
  /**
   * Built once by createPeer during onCreate; peer() refuses to return it while it is null or
   * after onDestroy.
   */
  private BillDetailsPeer peer;

  /**
   * True only while onCreate runs; createPeer throws when this is false and the peer has not been
   * built yet.
   */
  private boolean creating;

  private final ActivityTracer tracer = new ActivityTracer(this);

  /**
   * Set after super.onDestroy returns; from then on peer() throws, and createPeer throws unless
   * the activity is finishing.
   */
  private boolean destroyed;

  /**
   * Holds the context passed to attachBaseContext only for the duration of that call, so
   * applyOverrideConfiguration has a context if it runs while getBaseContext still returns null.
   */
  private Context baseContext;

  private ActivityLifecycleRegistry lifecycleRegistry;

  /**
   * Taken at construction from SystemClock.elapsedRealtime, so it counts milliseconds since boot
   * rather than wall-clock time; creationTimeMillis returns it unchanged.
   */
  private final long creationTime = SystemClock.elapsedRealtime();

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context base = getBaseContext();

    Context context = base;
    // Falls back to the context saved by attachBaseContext when the base context has not been set
    // yet.
    if (base == null) {
      context = this.baseContext;
    }

    // The locale helper sees the override configuration before the superclass applies it.
    LocaleContextWrapper.applyOverrideConfiguration(context, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    try (final TraceSection section = this.tracer.traceOnCreate()) {
      // Must be set before createPeer runs, because createPeer throws outside this window.
      creating = true;

      // Builds the peer before super.onCreate, so it already exists while the superclass runs its
      // creation work.
      createPeer();

      // getLifecycle creates a TracedActivityLifecycle on first use, which is what lets the cast
      // below succeed.
      ActivityLifecycle lifecycle = getLifecycle();
      ActivityTracer tracer = this.tracer;
      ((TracedActivityLifecycle) lifecycle).attachTracer(tracer);
      ((ActivityComponent) generatedComponent()).activityCreatedListener().onActivityCreated();
      super.onCreate(savedInstanceState);

      // Does nothing here, because the peer already exists and createPeer returns early once peer
      // is set.
      createPeer();
      BillDetailsPeer peer = this.peer;
      // Launch params come from the notification extra when present, otherwise from the intent.
      peer.params = peer.activity.getIntent().hasExtra("notification_bill_details_param")
          ? (BillDetailsParams) ProtoBundles.get(peer.activity.getIntent().getExtras(),
              "notification_bill_details_param", BillDetailsParams.DEFAULT_INSTANCE,
              peer.extensionRegistry)
          : (BillDetailsParams) peer.intentParams.get(BillDetailsParams.DEFAULT_INSTANCE);
      // A null result from either source aborts creation with IllegalArgumentException, so the
      // activity cannot start without params.
      if (peer.params == null) {
        throw new IllegalArgumentException(
            "You should provide bill details activity params for launching this activity");
      }
      // Cleared once params are set, which closes the window in which createPeer may build a peer.
      creating = false;
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    try (final TraceSection section = this.tracer.traceSupportNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

  @Override
  public final void invalidateOptionsMenu() {
    try (final TraceSection section = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  protected final void onDestroy() {
    try (final TraceSection section = this.tracer.traceOnDestroy()) {
      super.onDestroy();

      // Set only after the superclass teardown, so peer() still works while super.onDestroy runs.
      destroyed = true;
    }
  }

  @Override
  protected final void onActivityResult(
      final int unsafeRequestCode,
      final int unsafeResultCode,
      final Intent unsafeData) {
    try (final TraceSection section = this.tracer.traceActivityResult()) {
      super.onActivityResult(unsafeRequestCode, unsafeResultCode, unsafeData);
    }
  }

  @Override
  public final void onBackPressed() {
    try (final TraceSection section = this.tracer.traceBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  protected final void onNewIntent(final Intent intent) {
    try (final TraceSection section = this.tracer.traceNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public final boolean onCreatePanelMenu(final int featureId, final Menu menu) {
    try (final TraceSection section = this.tracer.traceCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(final MenuItem item) {
    try (final TraceSection section = this.tracer.traceOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void onPause() {
    try (final TraceSection section = this.tracer.traceOnPause()) {
      super.onPause();
    }
  }

  @Override
  protected final void onPostCreate(final Bundle savedInstanceState) {
    try (final TraceSection section = this.tracer.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onNightModeChanged(final int mode) {
    
  }

  @Override
  protected final void onPostResume() {
    try (final TraceSection section = this.tracer.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(final int requestCode, final String[] permissions,
      final int[] grantResults) {
    try (final TraceSection section = this.tracer.traceRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onResume() {
    try (final TraceSection section = this.tracer.traceOnResume()) {
      super.onResume();
    }
  }

  @Override
  protected final void onSaveInstanceState(final Bundle outState) {
    try (final TraceSection section = this.tracer.traceSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void onStart() {
    try (final TraceSection section = this.tracer.traceOnStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onStop() {
    try (final TraceSection section = this.tracer.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  protected final void attachBaseContext(Context base) {
    // Kept only while super.attachBaseContext runs, for applyOverrideConfiguration's fallback, and
    // then cleared so the raw context is not held.
    this.baseContext = base;

    // The superclass receives the locale-wrapped context, not the raw one.
    super.attachBaseContext(LocaleContextWrapper.wrap(base));

    this.baseContext = null;
  }

  @Override
  public final ComponentInjector injector() {
    return Injectors.forActivity(this);
  }

  @Override
  public final Object peer() {
    // Callers must wait until onCreate has built the peer and must not call this after onDestroy.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }

    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }

    return peer;
  }

  @Override
  public final long creationTimeMillis() {
    return creationTime;
  }

  @Override
  public final ActivityLifecycle getLifecycle() {
    // Created on first use, so every call, including the one in onCreate, returns the same
    // registry.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new TracedActivityLifecycle(this);
    }

    return lifecycleRegistry;
  }

  private final void createPeer() {
    if (peer != null) {
      return;
    }

    if (!creating) {
      throw new IllegalStateException("createPeer() called outside of onCreate");
    }

    // A destroyed activity may rebuild its peer only while it is finishing.
    if (destroyed && !isFinishing()) {
      throw new IllegalStateException("createPeer() called after destroyed.");
    }

    // The component is first obtained under its own trace span, so its creation is timed
    // separately from peer creation.
    try (final TraceScope section1 = Tracer.beginSpan("CreateComponent")) {
      generatedComponent();
    }

    try (final TraceScope section2 = Tracer.beginSpan("CreatePeer")) {
      final BillDetailsComponent component;
      try {
        component = (BillDetailsComponent) generatedComponent();
      } catch (final ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit "
            + "entry points specified in your @TestRoot, check that you're not missing the one for "
            + "this class.", e);
      }
      this.peer = component.billDetailsPeer();
    }
  }
}

/*
 * Activity that builds an injected peer lazily during onCreate and wraps most lifecycle callbacks
 * in trace scopes. In onCreate it either relaunches itself with CLEAR_TOP added, or stores the
 * intent data on the peer, starts the peer's target activity in a fresh task and begins a payment
 * session. onDestroy ends that session only when the activity is finishing. Two flags enforce call
 * order: creating allows peer creation only inside onCreate, and destroyed makes peer() throw once
 * onDestroy has run.
 */
package com.google.android.apps.nbu.paisa.user.inapp.upi;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.ActivityTracer;
import unnamed.AndroidInjector;
import unnamed.BaseActivity;
import unnamed.ComponentBinder;
import unnamed.GeneratedComponent;
import unnamed.HasAndroidInjector;
import unnamed.InjectorHelper;
import unnamed.Events;
import unnamed.LifecycleHolder;
import unnamed.LifecycleRegistry2;
import unnamed.LocaleContextWrapper;
import unnamed.PaymentMode;
import unnamed.PeerComponent;
import unnamed.PeerModule;
import unnamed.Tracer;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.UpiComponent;
import unnamed.UpiInAppPaymentPeer;
import unnamed.ViewHolderRegistry;
import unnamed.WebPaymentFragment;
import unnamed.j;
import unnamed.n;

/** Upi in app payment activity. */
public final class UpiInAppPaymentActivity extends BaseActivity
    implements GeneratedComponent, HasAndroidInjector, LifecycleHolder {
  /**
   * Null until createPeer runs inside onCreate; set once and never cleared.
   */
  private UpiInAppPaymentPeer peer;
  /**
   * True only while onCreate runs; createPeer throws when the peer is missing and this is false.
   */
  private boolean creating;
  private n lifecycleRegistry;
  /**
   * Set as the last step of onDestroy, so the destroy logic itself can still reach the peer.
   */
  private boolean destroyed;
  private final ActivityTracer tracer = new ActivityTracer(this);
  /**
   * Captured at construction as milliseconds since boot and returned unchanged by getCreationTime.
   */
  private final long creationTime = SystemClock.elapsedRealtime();
  /**
   * Holds the incoming context only while super.attachBaseContext runs, for
   * applyOverrideConfiguration to fall back on.
   */
  private Context baseContext;

  @Override
  public final AndroidInjector getInjector() {
    return InjectorHelper.createInjector(this);
  }

  @Override
  public final j getLifecycle() {
    // Created on the first call; later calls return the same instance.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new LifecycleRegistry2(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public final Object peer() {
    // The uninitialized check comes first, so a peer that was never created reports that error
    // even after destruction.
    if (peer == null) {
      throw new java.lang.IllegalStateException("peer() called before initialized.");
    }

    if (destroyed) {
      throw new java.lang.IllegalStateException("peer() called after destroyed.");
    }

    return peer;
  }

  @Override
  public final long getCreationTime() {
    return creationTime;
  }

  /**
   * Outside onCreate this only returns an existing peer; with no peer it throws because creating
   * is false.
   */
  private final UpiInAppPaymentPeer getPeer() {
    createPeer();
    return peer;
  }

  private final void createPeer() {
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // After destruction a peer may still be created, but only while the activity is finishing.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }

      // Building the component in its own trace section records its cost apart from the peer
      // lookup below.
      try (TraceSection createComponentTrace = Tracer.beginSection("CreateComponent")) {
        generatedComponent();
      }

      try (TraceSection createPeerTrace = Tracer.beginSection("CreatePeer")) {
        PeerComponent peerComponent;
        try {
          peerComponent = (PeerComponent) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        peer = peerComponent.upiInAppPaymentPeer();
      }
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {

    // Like the callbacks below, this delegates to super inside a trace scope that
    // try-with-resources closes even if super throws.
    try (TraceScope traceScope = tracer.traceOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int windowFeature, Menu menu) {

    try (TraceScope traceScope = tracer.traceOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(windowFeature, menu);
    }
  }

  @Override
  public final void invalidateOptionsMenu() {

    // Uses ActivityTracer's static trace method rather than this activity's tracer instance.
    try (TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {

    try (TraceScope traceScope = tracer.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {

    try (TraceScope traceScope = tracer.traceOnNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {

    try (TraceScope traceScope = tracer.traceOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected final void onNightModeChanged(int mode) {}

  @Override
  public final void onBackPressed() {

    try (TraceScope traceScope = tracer.traceOnBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {

    try (TraceScope traceScope = tracer.traceOnSupportNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {

    try (TraceScope traceScope = tracer.traceOnOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void onStart() {

    try (TraceScope traceScope = tracer.traceOnStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onResume() {

    try (TraceScope traceScope = tracer.traceOnResume()) {
      super.onResume();
    }
  }

  @Override
  protected final void onPostResume() {

    try (TraceScope traceScope = tracer.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  protected final void onPause() {

    try (TraceScope traceScope = tracer.traceOnPause()) {
      super.onPause();
    }
  }

  @Override
  protected final void onStop() {

    try (TraceScope traceScope = tracer.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  protected final void onDestroy() {

    try (TraceScope traceScope = tracer.traceOnDestroy()) {
      super.onDestroy();
      // Fetched after super.onDestroy; this throws if onCreate never produced a peer.
      UpiInAppPaymentPeer peer = getPeer();
      // A non-finishing destroy, such as recreation for a configuration change, keeps the payment
      // session open.
      if (peer.activity.isFinishing()) {
        peer.paymentSession.end();
      }
      destroyed = true;
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {

    try (TraceScope traceScope = tracer.traceOnSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void attachBaseContext(Context newBase) {
    baseContext = newBase;
    super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    baseContext = null;
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // getBaseContext returns null while attachBaseContext is still running, so the stashed context
    // is used then.
    Context base = getBaseContext();
    LocaleContextWrapper.updateConfiguration(base == null ? baseContext : base, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {

    try (TraceScope traceScope = tracer.traceOnCreate()) {
      // Must be set before createPeer, which otherwise throws.
      creating = true;
      createPeer();
      ((LifecycleRegistry2) getLifecycle()).registerTracer(tracer);
      ((UpiComponent) generatedComponent()).preCreateAction().perform();
      // super.onCreate runs only after the peer exists, the tracer is registered and the
      // pre-create action has run.
      super.onCreate(savedInstanceState);
      UpiInAppPaymentPeer peer = getPeer();

      // Calling equals on the constant keeps a null paymentMode from throwing.
      if (PaymentMode.UPI_OVER_NFC.equals(peer.paymentMode)) {
        peer.eventLogger.logEvent(Events.UPI_OVER_NFC_OPENED);
        peer.eventLogger.logEvent(Events.UPI_OVER_NFC_STARTED);
      }

      // Started as a new task without CLEAR_TOP: relaunch with CLEAR_TOP set.
      if (savedInstanceState == null
          && (peer.activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0
          && (peer.activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
        // The same intent object is modified: flags of NEW_TASK only (0x10000000) become
        // 0x14000000 once CLEAR_TOP (0x04000000) is added.
        Intent relaunchIntent = peer.activity.getIntent();
        relaunchIntent.setFlags(relaunchIntent.getFlags() | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This instance finishes without beginning a session, so its onDestroy sees isFinishing
        // and ends the session.
        peer.activity.finish();
        peer.activity.startActivity(relaunchIntent);
      } else {
        peer.intentData = peer.activity.getIntent().getData();
        // Starts the target activity in a new, cleared task with a kill_app extra of true.
        Intent intent =
            new Intent(peer.context, peer.targetActivity)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("kill_app", true);
        peer.context.startActivity(intent);

        // Begun only on the non-relaunch path; onDestroy ends it when the activity is finishing.
        peer.paymentSession.begin();
      }

      // Runs on both paths, including the relaunch, so the content view and fragment binding are
      // always registered.
      View contentView = findViewById(android.R.id.content);
      ViewHolderRegistry.forActivity(this).contentView = contentView;
      ComponentBinder.register(this, WebPaymentFragment.class, new PeerModule(peer));
      // Cleared last, so every peer lookup earlier in this method may still create the peer.
      creating = false;
    }
  }
}

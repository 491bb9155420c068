/*
 * Hosts the enter-referral-code screen: onCreate builds a peer from the injected component, checks
 * that navigation arguments were supplied, inflates the layout and installs the toolbar as the
 * support action bar with a wrapped back-button click. The peer may only be created while onCreate
 * runs, and peer() refuses access before creation or after onDestroy, so the creating and
 * destroyed flags bracket its lifetime. attachBaseContext and applyOverrideConfiguration together
 * route locale handling through LocaleContextWrapper. Most other lifecycle and menu callbacks just
 * run the superclass method inside a scope opened by the shared tracer.
 */
package com.google.android.apps.nbu.paisa.user.enterreferralcode;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActionBar;
import unnamed.ActivityEntryPoint;
import unnamed.ActivityTracer;
import unnamed.AndroidInjectionHelper;
import unnamed.AndroidInjector;
import unnamed.BackButtonListener;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.EnterReferralCodeComponent;
import unnamed.EnterReferralCodePeer;
import unnamed.HasAndroidInjector;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleRegistry2;
import unnamed.LocaleContextWrapper;
import unnamed.NavigationKeys;
import unnamed.PeerProvider;
import unnamed.TikTokFragment;
import unnamed.Throwables;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Tracer;
import unnamed.UiEvents;

public final class EnterReferralCodeActivity
    extends BaseActivity
    implements PeerProvider,
        HasAndroidInjector,
        TikTokFragment {

  /**
   * Traces the lifecycle callbacks below, and onCreate also registers it as a lifecycle observer.
   */
  private final ActivityTracer tracer = new ActivityTracer(this);

  private EnterReferralCodePeer peer;

  /**
   * Captured once at construction from the monotonic since-boot clock in milliseconds, and
   * reported by getCreationTime.
   */
  private final long createdAtMillis = SystemClock.elapsedRealtime();

  /**
   * True while onCreate runs; ensurePeer throws if the peer is first requested when this is false.
   */
  private boolean creating;

  /**
   * Set after super.onDestroy returns; from then on peer() throws.
   */
  private boolean destroyed;

  /**
   * Holds the incoming base context only for the duration of attachBaseContext, so
   * applyOverrideConfiguration can still reach a context if getBaseContext() is null at that
   * point.
   */
  private Context attachedContext;
  private LifecycleRegistry2 lifecycleRegistry;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try (TraceScope traceScope = this.tracer.traceOnCreate()) {
      creating = true;
      // The peer is built before super.onCreate so it already exists during superclass startup;
      // the later call returns at once because peer is then set.
      ensurePeer();
      ((LifecycleRegistry) getLifecycle()).addObserver(tracer);
      ((ActivityEntryPoint) generatedComponent()).activityComponent().start();
      super.onCreate(savedInstanceState);
      ensurePeer();
      EnterReferralCodePeer peer = this.peer;
      // A missing navigation argument makes creation fail at once instead of running the screen
      // with no arguments.
      if (peer.navigationArgs.get(NavigationKeys.ARGS_KEY) == null) {
        throw new IllegalStateException(
            "You should launch this activity using TikTok Navigator, see more at docs.example/tiktok-nav");
      }
      peer.activity.setContentView(2131623977);
      Toolbar toolbar = (Toolbar) peer.activity.findViewById(2131427880);
      peer.activity.setSupportActionBar(toolbar);
      toolbar.setNavigationOnClickListener(
          peer.eventWrapper.wrapClick(
              toolbar,
              new BackButtonListener(peer),
              "EnterReferralCodeActivity back button pressed.",
              UiEvents.BACK_BUTTON_PRESSED));
      ActionBar supportActionBar = peer.activity.getSupportActionBar();
      // setSupportActionBar was just called, so a null action bar fails here rather than at the
      // calls below.
      Checks.checkNotNull(supportActionBar);
      supportActionBar.a(2131951974);
      supportActionBar.k();
      supportActionBar.a(true);
      // Cleared only when onCreate completes normally; after this ensurePeer refuses to create a
      // peer.
      creating = false;
    }
  }

  @Override
  protected void onDestroy() {
    try (TraceScope traceScope = tracer.traceOnDestroy()) {
      super.onDestroy();
      destroyed = true;
    }
  }

  @Override
  protected void attachBaseContext(Context baseContext) {
    attachedContext = baseContext;
    // The LocaleContextWrapper result becomes the real base context; the raw context lives in the
    // field only while this call runs and is then dropped.
    super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    attachedContext = null;
  }

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context baseContext = getBaseContext();
    // Falls back to the context saved by attachBaseContext when no base is attached yet, so the
    // locale reaches the override configuration in either case.
    LocaleContextWrapper.applyLocale(
        baseContext == null ? attachedContext : baseContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  /** Creates the activity's peer. */
  private void ensurePeer() {
    // Does nothing once peer is set, so repeated calls are cheap.
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // After onDestroy, creation is still allowed only while the activity is finishing.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      TraceSection componentSection = Tracer.beginSection("CreateComponent");
      try {
        // Resolving the component is timed in its own CreateComponent section, separate from
        // building the peer.
        generatedComponent();
      } catch (Throwable t) {
        // On failure the section is closed before rethrowing, and any error from closing is
        // attached as suppressed so the original cause is kept.
        try {
          componentSection.close();
        } catch (Throwable closeError) {
          Throwables.addSuppressed(t, closeError);
        }
        throw t;
      }
      componentSection.close();
      TraceSection peerSection = Tracer.beginSection("CreatePeer");
      try {
        EnterReferralCodeComponent component;
        try {
          component = (EnterReferralCodeComponent) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        peer = component.createPeer();
      } catch (Throwable t) {
        try {
          peerSection.close();
        } catch (Throwable closeError) {
          Throwables.addSuppressed(t, closeError);
        }
        throw t;
      }
      peerSection.close();
    }
  }

  @Override
  public long getCreationTime() {
    return createdAtMillis;
  }

  @Override
  public Lifecycle getLifecycle() {
    // Created on the first call; every later call, including the cast and addObserver in onCreate,
    // gets the same registry.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new LifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public AndroidInjector getAndroidInjector() {
    return AndroidInjectionHelper.inject(this);
  }

  @Override
  public Object peer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public void invalidateOptionsMenu() {
    // Unlike the other callbacks, this traces through a static method rather than the tracer
    // instance.
    try (TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  /**
   * Each callback from here on runs the superclass method inside a trace scope that
   * try-with-resources closes even when the call throws; return values pass through unchanged.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode,
      Intent data) {
    try (TraceScope traceScope = tracer.traceOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    try (TraceScope traceScope = tracer.traceOnBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope traceScope = tracer.traceOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    try (TraceScope traceScope = tracer.traceOnNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  protected void onNightModeChanged(int mode) {}

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    try (TraceScope traceScope = tracer.traceOnOptionsItemSelected()) {
      return super.onOptionsItemSelected(menuItem);
    }
  }

  @Override
  protected void onPause() {
    try (TraceScope traceScope = tracer.traceOnPause()) {
      super.onPause();
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope traceScope = tracer.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected void onPostResume() {
    try (TraceScope traceScope = tracer.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions, int[] grantResults) {
    try (TraceScope traceScope = tracer.traceOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected void onResume() {
    try (TraceScope traceScope = tracer.traceOnResume()) {
      super.onResume();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    try (TraceScope traceScope = tracer.traceOnSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected void onStart() {
    try (TraceScope traceScope = tracer.traceOnStart()) {
      super.onStart();
    }
  }

  @Override
  protected void onStop() {
    try (TraceScope traceScope = tracer.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    try (TraceScope traceScope = tracer.traceOnSupportNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }
}

/*
 * Activity that shows a Diwali scan result and hands its two scan-result events to a peer object
 * from the dependency component. onCreate obtains the peer once, attaches the tracer to the
 * lifecycle registry, runs the activity initializer, calls super, records the root view, then
 * registers the event listeners. attachBaseContext and applyOverrideConfiguration wrap and adjust
 * the base context for the locale. Most other framework callbacks only open a trace scope around
 * the superclass call. getPeer rejects calls before the peer exists or after onDestroy.
 */
package com.google.android.apps.nbu.paisa.user.social.diwali;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.ActivityComponent;
import unnamed.ActivityCreationTimeProvider;
import unnamed.ActivityLifecycle;
import unnamed.ActivityLifecycleRegistry;
import unnamed.ActivityTracer;
import unnamed.BaseActivity;
import unnamed.ComponentBinder;
import unnamed.DiwaliScanResultComponent;
import unnamed.DiwaliScanResultPeer;
import unnamed.LifecycleRegistryBase;
import unnamed.LocaleContextWrapper;
import unnamed.PeerProvider;
import unnamed.ScanResultDetailEvent;
import unnamed.ScanResultDetailEventHandler;
import unnamed.ScanResultEvent;
import unnamed.ScanResultEventHandler;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Tracer;
import unnamed.ViewHolderRegistry;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryOwner;

/** Activity that shows the Diwali scan result and forwards its events to the peer. */
public final class DiwaliScanResultActivity extends BaseActivity implements PeerProvider, ViewModelFactoryOwner,
    ActivityCreationTimeProvider {

  /**
   * Supplies the trace scopes opened around lifecycle callbacks and is attached to the lifecycle
   * registry in onCreate.
   */
  private final ActivityTracer peerManager = new ActivityTracer(this);
  private DiwaliScanResultPeer peer;
  /**
   * Set after super.onDestroy returns; from then on getPeer throws, and onCreate throws when no
   * peer exists yet and the activity is not finishing.
   */
  private boolean isDestroyed;
  /**
   * Taken from the monotonic clock when the instance is constructed, before onCreate.
   */
  private final long createdAtMillis = SystemClock.elapsedRealtime();
  private LifecycleRegistryBase lifecycleRegistry;
  /**
   * Non-null only while attachBaseContext is running, so applyOverrideConfiguration has a context
   * to use before the base context is set.
   */
  private Context attachedContext;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try (TraceScope traceScope = peerManager.traceOnCreate()) {
      // The peer is created at most once per instance; a later onCreate keeps the existing one.
      if (peer == null) {
        if (isDestroyed && !isFinishing()) {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
        // Builds the component before the peer is taken from it.
        try (TraceSection createComponent = Tracer.beginSection("CreateComponent")) {
          getComponent();
        }
        try (TraceSection createPeer = Tracer.beginSection("CreatePeer")) {
          DiwaliScanResultComponent component;
          try {
            // A component of the wrong type becomes an IllegalStateException with guidance instead
            // of a bare ClassCastException.
            component = (DiwaliScanResultComponent) getComponent();
          } catch (ClassCastException e) {
            throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
          }
          peer = component.diwaliScanResultPeer();
        }
      }
      ((ActivityLifecycleRegistry) getLifecycle()).attachTracer(peerManager);
      ((ActivityComponent) getComponent()).activityInitializer().run();
      super.onCreate(savedInstanceState);
      View rootView = findViewById(android.R.id.content);
      // Looked up after super.onCreate, and stored for this activity in the view holder registry.
      ViewHolderRegistry.get(this).rootView = rootView;
      // The peer is non-null by this point, so both handlers forward to the same peer instance.
      ComponentBinder.addListener(
          this, ScanResultEvent.class, new ScanResultEventHandler(peer));
      ComponentBinder.addListener(
          this, ScanResultDetailEvent.class, new ScanResultDetailEventHandler(peer));
    }
  }

  @Override
  protected void onDestroy() {
    try (TraceScope traceScope = peerManager.traceOnDestroy()) {
      // isDestroyed is set only after super.onDestroy returns, so getPeer still works during the
      // superclass teardown.
      super.onDestroy();
      isDestroyed = true;
    }
  }

  @Override
  public long getCreationTimeMillis() {
    return createdAtMillis;
  }

  @Override
  protected void attachBaseContext(Context baseContext) {
    // Kept only for the duration of super.attachBaseContext and cleared right after.
    attachedContext = baseContext;
    // The superclass receives the locale-wrapped context, not the one passed in.
    baseContext = LocaleContextWrapper.wrap(baseContext);
    super.attachBaseContext(baseContext);
    attachedContext = null;
  }

  @Override
  public ViewModelFactory getDefaultViewModelFactory() {
    return ViewModelFactories.create(this);
  }

  @Override
  public Object getPeer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (isDestroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }


  @Override
  public ActivityLifecycle getLifecycle() {
    // Created on first call and reused, so every caller gets the same registry, including the cast
    // in onCreate.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new ActivityLifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context baseContext = getBaseContext();
    // Before attachBaseContext has finished, getBaseContext is still null; the raw context saved
    // there is used instead.
    if (baseContext == null) {
      baseContext = attachedContext;
    }
    // Applied to the base context before the superclass receives the configuration.
    LocaleContextWrapper.applyLocale(baseContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  // Each callback below runs inside a trace scope.

  @Override
  public void invalidateOptionsMenu() {
    // Uses a static trace method, unlike the other callbacks, which go through peerManager.
    try (TraceScope traceScope = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  protected void onActivityResult(
      int requestCode, int resultCode, Intent data) {
    try (TraceScope traceScope = peerManager.traceOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    try (TraceScope traceScope = peerManager.traceOnBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope traceScope = peerManager.traceOnCreatePanelMenu()) {
      // The superclass result is returned unchanged; the scope closes once the call has returned.
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    try (TraceScope traceScope = peerManager.traceOnNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  protected void onNightModeChanged(int mode) {
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope traceScope = peerManager.traceOnOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onPause() {
    try (TraceScope traceScope = peerManager.traceOnPause()) {
      super.onPause();
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope traceScope = peerManager.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected void onPostResume() {
    try (TraceScope traceScope = peerManager.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceScope traceScope = peerManager.traceOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected void onResume() {
    try (TraceScope traceScope = peerManager.traceOnResume()) {
      super.onResume();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    try (TraceScope traceScope = peerManager.traceOnSaveInstanceState()) {
      // Only adds tracing; nothing extra is written to the bundle here.
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected void onStart() {
    try (TraceScope traceScope = peerManager.traceOnStart()) {
      super.onStart();
    }
  }

  @Override
  protected void onStop() {
    try (TraceScope traceScope = peerManager.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    try (TraceScope traceScope = peerManager.traceOnSupportNavigateUp()) {
      // The superclass result is returned unchanged from inside the trace scope.
      return super.onSupportNavigateUp();
    }
  }

}

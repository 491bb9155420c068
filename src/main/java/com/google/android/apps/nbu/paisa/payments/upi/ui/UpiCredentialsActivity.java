/*
 * Hosts the UPI credentials flow and hands its real behaviour to a peer object built from the
 * activity's component. The peer must be created inside onCreate, before super.onCreate. onCreate
 * then registers the peer's activity callbacks with the application and binds dialog and
 * web-payment event listeners, and onDestroy unregisters the callbacks. The base context is
 * wrapped with LocaleContextWrapper so resources follow its configuration. Most other lifecycle
 * overrides only open a named trace scope around the superclass call.
 */
package com.google.android.apps.nbu.paisa.payments.upi.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.ActivityEntryPoint;
import unnamed.ActivityTracer;
import unnamed.AndroidInjector;
import unnamed.AndroidInjectorHolder;
import unnamed.BaseUpiCredentialsActivity;
import unnamed.ComponentBinder;
import unnamed.DialogEvent;
import unnamed.DialogEventListener;
import unnamed.HasActivityTracer;
import unnamed.HasAndroidInjector;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleRegistry2;
import unnamed.LocaleContextWrapper;
import unnamed.PeerProvider;
import unnamed.TraceScope;
import unnamed.TraceSection2;
import unnamed.Tracer;
import unnamed.UpiCredentialsActivityComponent;
import unnamed.UpiCredentialsActivityPeer;
import unnamed.ViewHolderRegistry;
import unnamed.WebPaymentFragment;
import unnamed.WebPaymentListener;

public final class UpiCredentialsActivity extends BaseUpiCredentialsActivity
    implements PeerProvider, HasAndroidInjector, HasActivityTracer {

  /**
   * Built by createPeer during onCreate; getPeer and peer() both read it.
   */
  private UpiCredentialsActivityPeer peer;
  private final ActivityTracer tracer = new ActivityTracer(this);
  /**
   * Created lazily by getLifecycle as a LifecycleRegistry, which onCreate depends on when it casts
   * getLifecycle().
   */
  private LifecycleRegistry2 lifecycle;
  /**
   * Taken when the instance is constructed, on the elapsedRealtime clock, and returned by
   * getCreationTime.
   */
  private final long creationTime = SystemClock.elapsedRealtime();
  private boolean destroyed;

  private void createPeer() {

    // Returns early once built, so repeated calls are harmless; the first call must happen inside
    // onCreate. After destruction it is still allowed while the activity is finishing.
    if (peer != null) {
      return;
    }
    if (!inOnCreate) {
      throw new IllegalStateException("createPeer() called outside of onCreate");
    }
    if (destroyed && !isFinishing()) {
      throw new IllegalStateException("createPeer() called after destroyed.");
    }

    try (TraceSection2 ignored =
        Tracer.startSection("CreateComponent")) {
      // The component is fetched once in its own trace section, so component creation is timed
      // separately from building the peer.
      getComponent();
    }
    try (TraceSection2 ignored =
        Tracer.startSection("CreatePeer")) {
      UpiCredentialsActivityComponent component;
      try {
        component = (UpiCredentialsActivityComponent) getComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points specified in "
                + "your @TestRoot, check that you're not missing the one for this class.",
            e);
      }
      peer = component.buildPeer();
    }
  }

  /**
   * Non-null only inside attachBaseContext, so a configuration override applied before the base
   * context exists still has a context to update.
   */
  private Context attachedContext;

  @Override
  public void applyOverrideConfiguration(Configuration configuration) {
    // getBaseContext is null until super.attachBaseContext finishes, so the context passed in to
    // attachBaseContext is used as the fallback.
    Context baseContext = getBaseContext();
    LocaleContextWrapper.updateResources(
        baseContext != null ? baseContext : attachedContext, configuration);
    super.applyOverrideConfiguration(configuration);
  }

  private boolean inOnCreate;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try (TraceScope traceScope = tracer.startOnCreate()) {
      // The flag is true only for this block, which is the only window where createPeer may build
      // the peer. The peer is made and the tracer observer and activity initializer run before
      // super.onCreate.
      inOnCreate = true;
      createPeer();

      ((LifecycleRegistry) getLifecycle()).addObserver(tracer);
      ((ActivityEntryPoint) getComponent()).getActivityInitializer().initialize();
      super.onCreate(savedInstanceState);
      UpiCredentialsActivityPeer peer = getPeer();
      // Registered here and removed in onDestroy, so the callbacks follow this activity's
      // lifetime.
      peer.activity.getApplication().registerActivityLifecycleCallbacks(peer.activityCallbacks);

      View view = findViewById(android.R.id.content);

      // The content root is stored so view bindings for this activity can find it.
      ViewHolderRegistry.of(this).view = view;

      // Dialog events and web-payment fragment events are routed to listeners that share the same
      // peer.
      ComponentBinder.bind(this, DialogEvent.class, new DialogEventListener(peer));

      ComponentBinder.bind(this, WebPaymentFragment.class, new WebPaymentListener(peer));
      inOnCreate = false;

    }
  }

  @Override
  protected void onDestroy() {
    try (TraceScope traceScope = tracer.startOnDestroy()) {
      super.onDestroy();
      // The peer already exists here, so getPeer only returns it; destroyed is set after the
      // callbacks are unregistered.
      UpiCredentialsActivityPeer peer = getPeer();
      peer.activity.getApplication().unregisterActivityLifecycleCallbacks(peer.activityCallbacks);
      destroyed = true;
    }
  }

  private UpiCredentialsActivityPeer getPeer() {
    // createPeer returns early once the peer exists, so this is a plain read after onCreate.
    createPeer();
    return peer;
  }

  /**
   * Returns the time at which this activity was created, measured using
   * {@link SystemClock#elapsedRealtime()}.
   */
  @Override
  public long getCreationTime() {
    return creationTime;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    attachedContext = newBase;
    // The raw context is kept in attachedContext only while super runs, then cleared.
    super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    attachedContext = null;
  }

  @Override
  public AndroidInjector getAndroidInjector() {
    return AndroidInjectorHolder.injectorOf(this);
  }


  @Override
  public Object peer() {
    // Fails before onCreate builds the peer and after onDestroy sets destroyed.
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
    if (lifecycle == null) {
      lifecycle = new LifecycleRegistry(this);
    }
    return lifecycle;
  }

  @Override
  public void invalidateOptionsMenu() {
    // Unlike the other overrides, this trace scope comes from a static method and not from the
    // tracer field.
    try (TraceScope ignored = ActivityTracer.startInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // From here on, each override only opens a named scope on the activity tracer around the
    // superclass call; the scope closes even if super throws.
    try (TraceScope traceScope = tracer.startOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    try (TraceScope traceScope = tracer.startOnBackPressed()) {
      super.onBackPressed();
    }
  }



  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope traceScope = tracer.startOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }



  @Override
  protected void onNewIntent(Intent newIntent) {
    try (TraceScope traceScope = tracer.startOnNewIntent(newIntent)) {
      super.onNewIntent(newIntent);
    }
  }

  @Override
  protected void onNightModeChanged(int mode) {
    // Ignores night mode changes.
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The scope closes after super returns, so the returned value passes through unchanged.
    try (TraceScope traceScope = tracer.startOnOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onPause() {
    try (TraceScope traceScope = tracer.startOnPause()) {
      super.onPause();
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope traceScope = tracer.startOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected void onPostResume() {
    try (TraceScope traceScope = tracer.startOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceScope traceScope = tracer.startOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }




  @Override
  protected void onResume() {
    try (TraceScope traceScope = tracer.startOnResume()) {
      super.onResume();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {

    try (TraceScope ignored =
        tracer.startOnSaveInstanceState()) {
      // The trace scope covers only the superclass save; nothing else is written to outState here.
      super.onSaveInstanceState(outState);

    }
  }


  @Override
  protected void onStart() {
    try (TraceScope traceScope = tracer.startOnStart()) {
      super.onStart();
    }
  }

  @Override
  protected void onStop() {
    try (TraceScope traceScope = tracer.startOnStop()) {
      super.onStop();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    // The superclass result is returned after the trace scope closes.
    try (TraceScope traceScope = tracer.startOnSupportNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

}

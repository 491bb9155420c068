/*
 * Shows the QR code screen and routes its toolbar actions. onCreate builds a per-activity peer
 * from the injected component, inflates the layout, makes the toolbar the action bar and, on a
 * fresh start, adds DisplayQrCodeFragment under the tag "displayQrCodeFragment". Menu handling
 * looks that fragment up by the same tag to target an add-amount dialog, and finishes the activity
 * on Up. The creating and destroyed flags decide when the peer may be built or handed out. Other
 * lifecycle callbacks only wrap the superclass call in a tracer scope.
 */
package com.google.android.apps.nbu.paisa.user.qrcode.ui.displayqrcode;

import unnamed.LocaleContextWrapper;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.nbu.paisa.user.R;

import unnamed.ActionBar;
import unnamed.ActivityComponent;
import unnamed.ActivityInjection;
import unnamed.ActivityTracer;
import unnamed.AddAmountDialogFragment;
import unnamed.AddAmountDialogFragmentFactory;
import unnamed.AndroidInjector;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.Controller;
import unnamed.CreationTimeProvider;
import unnamed.DisplayQrCodeActivityPeer;
import unnamed.DisplayQrCodeComponent;
import unnamed.DisplayQrCodeFragment;
import unnamed.Fragment;
import unnamed.HasAndroidInjector;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.PeerProvider;
import unnamed.TraceScope;
import unnamed.TraceSection2;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracer;
import unnamed.aiqo;

/** Displays QR code(s). */
public final class DisplayQrCodeActivity extends BaseActivity
    implements PeerProvider, HasAndroidInjector, CreationTimeProvider {
  /**
   * True only while onCreate runs; createPeer refuses to build the peer at any other time.
   */
  private boolean creating;
  /**
   * Built once by createPeer and reused after that; providePeer throws while it is still null.
   */
  private DisplayQrCodeActivityPeer peer;
  /**
   * Taken from the monotonic clock since boot, so changes to the wall clock do not affect the
   * value that getCreationTimeMillis returns.
   */
  private final long creationTimeMillis = SystemClock.elapsedRealtime();

  /**
   * Non-null only during attachBaseContext, so applyOverrideConfiguration still has a context if
   * it runs before the base context is set.
   */
  private Context attachedContext;
  private final ActivityTracer tracer = new ActivityTracer(this);
  /**
   * Set after super.onDestroy returns; providePeer rejects every later call, and createPeer allows
   * one only while the activity is finishing.
   */
  private boolean destroyed;
  /**
   * Created on the first getLifecycle call; onCreate casts it to TracedLifecycleRegistry.
   */
  private LifecycleRegistry lifecycleRegistry;

  /**
   * Does nothing once the peer exists, so calls after onCreate return quickly; the first build
   * must happen while creating is true.
   */
  private final void createPeer() {
    if (peer == null) {
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      // Creating the component first, in its own trace section, records its cost separately from
      // building the peer.
      try (TraceSection2 section = Tracer.trace("CreateComponent")) {
        getComponent();
      }
      try (TraceSection2 section = Tracer.trace("CreatePeer")) {
        DisplayQrCodeComponent component;
        try {
          component = (DisplayQrCodeComponent) getComponent();
        } catch (ClassCastException e) {
          // The component does not implement DisplayQrCodeComponent; the cast failure is kept as
          // the cause.
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        peer = component.buildPeer();
      }
    }
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // The base context is still null while attachBaseContext is running.
    Context context = getBaseContext();
    if (context == null) {
      context = attachedContext;
    }
    LocaleContextWrapper.apply(context, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try (TraceScope scope = tracer.traceOnCreate()) {
      // Setup order is the flag, the peer, the tracer observer and the lifecycle helper, then
      // super.onCreate, so all of them exist before the superclass runs.
      creating = true;
      createPeer();
      ((TracedLifecycleRegistry) getLifecycle()).addObserver(tracer);
      ((ActivityComponent) getComponent()).getLifecycleHelper().initialize();
      super.onCreate(savedInstanceState);
      DisplayQrCodeActivityPeer activityPeer = getPeer();
      activityPeer.activity.setContentView(2131623975);
      Toolbar toolbar = (Toolbar) activityPeer.activity.findViewById(2131427880);
      activityPeer.activity.setSupportActionBar(toolbar);
      ActionBar supportActionBar = activityPeer.activity.getSupportActionBar();
      // getSupportActionBar can return null; after setSupportActionBar it is expected to be set,
      // and the check fails otherwise.
      Checks.checkNotNull(supportActionBar);
      supportActionBar.a(true);
      supportActionBar.b(2131231431);
      supportActionBar.a("");
      // On first create (no saved state) the screen places its QR code page.
      if (savedInstanceState == null) {
        // On recreation the fragment manager restores the fragment, so adding it again would
        // create a duplicate; the tag must match the lookup in onOptionsItemSelected.
        activityPeer.activity.getSupportFragmentManager().beginTransaction()
            .b(R.id.display_qr_code_fragment_container, new DisplayQrCodeFragment(), "displayQrCodeFragment")
            .b();
      }
      // If an earlier step throws, this line is skipped and creating stays true.
      creating = false;
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceScope scope = tracer.traceOnDestroy()) {
      super.onDestroy();
      // Set only after the superclass finishes destroying, so peer access during super.onDestroy
      // still succeeds.
      destroyed = true;
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope scope = tracer.traceOnOptionsItemSelected()) {
      // The superclass result is ignored; the returned value depends only on the item id checks
      // below.
      super.onOptionsItemSelected(item);
      DisplayQrCodeActivityPeer activityPeer = getPeer();
      int itemId = item.getItemId();
      boolean handled = true;
      if (itemId == 2131427448) {
        Fragment displayQrCodeFragment =
            activityPeer.activity.getSupportFragmentManager()
                .findFragmentByTag("displayQrCodeFragment");
        // Without the target fragment the dialog has no recipient, so the event is logged and
        // reported as unhandled.
        if (displayQrCodeFragment == null) {
          aiqo logApi = (aiqo) DisplayQrCodeActivityPeer.logger.b();
          logApi.withInjectedLogSite(
              "com/google/android/apps/nbu/paisa/user/qrcode/ui/displayqrcode/DisplayQrCodeActivityPeer",
              "onOptionsItemSelected",
              78,
              "DisplayQrCodeActivityPeer.java");
          logApi.log("Unable to find DisplayQrCodeFragment as the target fragment of addAmountDialog");
          handled = false;
        } else {
          Controller controller = activityPeer.controller;
          AddAmountDialogFragment dialog = AddAmountDialogFragmentFactory.create();
          // Targeting the QR fragment directs the dialog's result to it, with the request code
          // read from an integer resource.
          dialog.setTargetFragment(
              displayQrCodeFragment, activityPeer.activity.getResources().getInteger(2131492951));
          dialog.b(activityPeer.activity.getSupportFragmentManager(), "addAmountDialogFragment");
        }
      } else if (itemId == android.R.id.home) {
        // Up navigation simply closes this screen.
        activityPeer.activity.finish();
      } else {
        // Any other item id is reported as unhandled.
        handled = false;
      }
      return handled;
    }
  }

  private final DisplayQrCodeActivityPeer getPeer() {
    // Outside onCreate this only works if the peer already exists; otherwise createPeer throws.
    createPeer();
    return peer;
  }

  @Override
  public final long getCreationTimeMillis() {
    return creationTimeMillis;
  }

  @Override
  protected final void attachBaseContext(Context base) {
    // The context is kept only for the duration of the super call and cleared afterwards, so no
    // reference outlives attachment.
    attachedContext = base;
    // The base context is wrapped for locale handling before the superclass stores it.
    super.attachBaseContext(LocaleContextWrapper.wrap(base));
    attachedContext = null;
  }

  @Override
  public final AndroidInjector androidInjector() {
    return ActivityInjection.androidInjectorFor(this);
  }

  @Override
  public final Object providePeer() {
    // Unlike getPeer, this never builds the peer; it only returns one that already exists.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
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
    // Uses the static tracer entry point, not the instance used by the other callbacks.
    try (TraceScope scope = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope scope = tracer.traceOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onBackPressed() {
    try (TraceScope scope = tracer.traceOnBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope scope = tracer.traceOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try (TraceScope scope = tracer.traceOnNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  protected final void onNightModeChanged(int mode) {}

  @Override
  protected final void onPause() {
    try (TraceScope scope = tracer.traceOnPause()) {
      super.onPause();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope scope = tracer.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceScope scope = tracer.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceScope scope = tracer.traceOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onResume() {
    try (TraceScope scope = tracer.traceOnResume()) {
      super.onResume();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceScope scope = tracer.traceOnSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceScope scope = tracer.traceOnStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onStop() {
    try (TraceScope scope = tracer.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    try (TraceScope scope = tracer.traceOnSupportNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }
}

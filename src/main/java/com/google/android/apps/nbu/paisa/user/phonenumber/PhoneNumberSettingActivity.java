/*
 * Hosts the phone number settings screen and hands its logic to a PhoneNumberSettingPeer obtained
 * from the activity's injected component. onCreate must run first, because it is the only window
 * in which createPeer may build the peer. It then reads params from the intent, restores the saved
 * state index, inflates the layout, wires the toolbar back button and registers event handlers
 * that forward to the peer. onBackPressed and onSaveInstanceState both work from the peer's
 * currentState index, which is saved to and restored from the instance bundle under one key. The
 * other lifecycle callbacks wrap their super calls in tracer scopes.
 */
package com.google.android.apps.nbu.paisa.user.phonenumber;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.nbu.paisa.common.ui.titletoolbar.TitleToolbar;

import unnamed.ActivityComponent;
import unnamed.ActivityInjection;
import unnamed.ActivityResultEvent;
import unnamed.ActivityTracer;
import unnamed.AndroidInjector;
import unnamed.BackButtonListener;
import unnamed.BaseActivity;
import unnamed.ComponentBinder;
import unnamed.ElementType;
import unnamed.ErrorEvent;
import unnamed.HasAndroidInjector;
import unnamed.HasLifecycle;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.LocaleContextWrapper;
import unnamed.NavigateEvent;
import unnamed.NavigateHandler;
import unnamed.NumberSavedEvent;
import unnamed.NumberSavedHandler;
import unnamed.PeerProvider;
import unnamed.PermissionResultEvent;
import unnamed.PhoneNumberSettingComponent;
import unnamed.PhoneNumberSettingParams;
import unnamed.PhoneNumberSettingPeer;
import unnamed.PhoneNumberStates;
import unnamed.ProtoBundles;
import unnamed.ResumeEvent;
import unnamed.ResumeHandler;
import unnamed.ShowDialogEvent;
import unnamed.ShowDialogHandler;
import unnamed.Throwables;
import unnamed.TraceScope;
import unnamed.TraceSection2;
import unnamed.Tracer;
import unnamed.UpdateNumberEvent;
import unnamed.UpdateNumberHandler;
import unnamed.ViewHolderRegistry;
import unnamed.n;

/** An Activity shows the information about Phone Number Settings. */
public final class PhoneNumberSettingActivity extends BaseActivity
    implements PeerProvider, HasAndroidInjector, HasLifecycle {
  /**
   * Supplies one trace scope per lifecycle callback and is attached to the lifecycle registry in
   * onCreate.
   */
  private final ActivityTracer tracer = new ActivityTracer(this);
  private PhoneNumberSettingPeer peer;
  /**
   * Read once at construction from the monotonic elapsed-realtime clock, so getCreatedAtMillis is
   * unaffected by wall-clock changes.
   */
  private final long createdAtMillis = SystemClock.elapsedRealtime();
  /**
   * createPeer checks this flag, so the peer cannot be built lazily from any callback other than
   * onCreate.
   */
  private boolean inOnCreate;
  private n lifecycleRegistry;
  /**
   * Holds the unwrapped context only for the duration of attachBaseContext and is null at all
   * other times.
   */
  private Context baseContext;
  /**
   * peer() rejects calls once this is set.
   */
  private boolean destroyed;

  @Override
  public final void applyOverrideConfiguration(Configuration configuration) {
    // getBaseContext returns null until super.attachBaseContext has finished. During that window,
    // the context stashed by attachBaseContext is used instead.
    Context baseContext = getBaseContext();
    LocaleContextWrapper.applyOverrideConfiguration(
        baseContext == null ? this.baseContext : baseContext, configuration);
    super.applyOverrideConfiguration(configuration);
  }

  @Override
  public final void onBackPressed() {
    try (TraceScope ignored = tracer.traceOnBackPressed()) {
      PhoneNumberSettingPeer peer = getPeer();
      // The stored index is looked up in PhoneNumberStates.values() to get the state value. An
      // index outside the array throws ArrayIndexOutOfBoundsException.
      int[] states = PhoneNumberStates.values();
      int currentState = peer.currentState;
      int state = states[currentState];
      // State values are 1-based; 0 stands for a missing state.
      if (state == 0) {
        throw new NullPointerException();
      }
      // The shift makes the value 0-based. Value 1 finishes the activity. Value 2 finishes when
      // params.finishOnBack is set and otherwise moves to state 1. Value 3 steps back to the value
      // at the previous index; for example, currentState 2 moves to values()[1].
      switch (state - 1) {
        case 0:
          peer.hostActivity.finish();
          break;
        case 1:
          if (peer.params.finishOnBack) {
            peer.hostActivity.finish();
          } else {
            peer.moveToState(1);
          }
          break;
        case 2:
          peer.moveToState(PhoneNumberStates.values()[peer.currentState - 1]);
          break;
        default:
          // The message reports the raw index, not the looked-up value.
          throw new IllegalStateException("Phone Number State: " + currentState);
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The manual try/catch behaves like try-with-resources. On failure the scope is closed, any
    // error from closing is attached as suppressed, and the original is rethrown. On success the
    // scope is closed after the body.
    TraceScope traceScope = tracer.traceOnCreate();
    try {
      inOnCreate = true;
      // The peer must exist before anything below touches it, and inOnCreate must already be true
      // for createPeer to allow it.
      createPeer();
      ((LifecycleRegistry) getLifecycle()).attachTracer(tracer);
      ((ActivityComponent) generatedComponent()).getSetupHelper().setUp();
      PhoneNumberSettingPeer peer = getPeer();
      // super.onCreate is reached through the peer's activity reference, which createPeer has just
      // set to this instance.
      peer.activity.super$onCreate(savedInstanceState);
      // Params already present on the peer are kept. Otherwise they must come from the intent
      // extras, and a missing intent or key fails immediately.
      if (peer.params == null) {
        Intent intent = peer.hostActivity.getIntent();
        if (intent == null || !intent.hasExtra("phone_number_setting_activity_params")) {
          throw new IllegalArgumentException("Must provide params for this activity");
        }
        // The proto is parsed from the extras using the default instance and the peer's extension
        // registry.
        peer.params =
            (PhoneNumberSettingParams)
                ProtoBundles.get(
                    intent.getExtras(),
                    "phone_number_setting_activity_params",
                    PhoneNumberSettingParams.DEFAULT_INSTANCE,
                    peer.extensionRegistry);
      }
      // This restores the index written by onSaveInstanceState. On a first launch, the peer's own
      // initial currentState is kept.
      if (savedInstanceState != null) {
        peer.currentState = savedInstanceState.getInt("key_saved_instance_current_state");
      }
      // The layout must be inflated before the toolbar can be found by id.
      peer.hostActivity.setContentView(2131623981);
      peer.titleToolbar = (TitleToolbar) peer.hostActivity.findViewById(2131430163);
      peer.titleToolbar.setUpWithActivity(peer.hostActivity);
      TitleToolbar titleToolbar = peer.titleToolbar;
      // The interaction logger wraps the listener, so each back-button tap is logged with its
      // element type before BackButtonListener runs.
      titleToolbar.setBackButtonListener(
          peer.interactionLogger.wrapOnClick(
              titleToolbar,
              new BackButtonListener(peer),
              "Phone number setting activity back button",
              ElementType.PHONE_NUMBER_SETTING_BACK_BUTTON));
      View view = findViewById(android.R.id.content);
      // This records the root content view for this activity in the registry.
      ViewHolderRegistry.get(this).rootView = view;
      // Each event type gets its own handler, and every handler except ActivityResultHandler is
      // given the peer.
      ComponentBinder.registerListener(this, ActivityResultEvent.class, new ActivityResultHandler());
      ComponentBinder.registerListener(this, ErrorEvent.class, new ErrorHandler(peer));
      ComponentBinder.registerListener(this, NavigateEvent.class, new NavigateHandler(peer));
      ComponentBinder.registerListener(this, NumberSavedEvent.class, new NumberSavedHandler(peer));
      ComponentBinder.registerListener(
          this, PermissionResultEvent.class, new PermissionResultHandler(peer));
      ComponentBinder.registerListener(this, ResumeEvent.class, new ResumeHandler(peer));
      ComponentBinder.registerListener(this, ShowDialogEvent.class, new ShowDialogHandler(peer));
      ComponentBinder.registerListener(
          this, UpdateNumberEvent.class, new UpdateNumberHandler(peer));
      // Clearing the flag makes any later getPeer call that finds no peer throw instead of
      // building one.
      inOnCreate = false;
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          Throwables.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceScope ignored = tracer.traceOnDestroy()) {
      super.onDestroy();
      // The flag is set only after super.onDestroy returns, so peer() still succeeds during the
      // superclass teardown.
      destroyed = true;
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceScope ignored = tracer.traceOnSaveInstanceState()) {
      PhoneNumberSettingPeer peer = getPeer();
      peer.activity.super$onSaveInstanceState(outState);
      // The index is saved under the same key that onCreate reads back.
      outState.putInt("key_saved_instance_current_state", peer.currentState);
    }
  }

  /**
   * After onCreate has run, this just returns the existing peer. Before that, it throws unless
   * called from within onCreate.
   */
  private PhoneNumberSettingPeer getPeer() {
    createPeer();
    return peer;
  }

  @Override
  public final long getCreatedAtMillis() {
    return createdAtMillis;
  }

  /**
   * Override super implementation to provide the "baseContext" before {@link #getBaseContext} will
   * be available.
   */
  @Override
  protected final void attachBaseContext(Context context) {
    // The raw context is kept only while super.attachBaseContext runs with the locale-wrapped
    // context, then released.
    this.baseContext = context;
    super.attachBaseContext(LocaleContextWrapper.wrap(context));
    this.baseContext = null;
  }

  @Override
  public final AndroidInjector androidInjector() {
    // A new injector is created on each call.
    return ActivityInjection.createInjector(this);
  }

  @Override
  public final Object peer() {
    // Unlike getPeer, this never creates the peer; it only checks its availability.
    PhoneNumberSettingPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  /**
   * Creates a peer for the generated component (if the peer has not already been created).
   */
  private void createPeer() {
    if (peer == null) {
      if (!inOnCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // Creation is still allowed after destroy while the activity is finishing.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      // The component is obtained in its own trace section, so component creation is timed
      // separately from peer creation.
      try (TraceSection2 ignored = Tracer.beginSection("CreateComponent")) {
        generatedComponent();
      }
      try (TraceSection2 ignored = Tracer.beginSection("CreatePeer")) {
        PhoneNumberSettingComponent component;
        try {
          component = (PhoneNumberSettingComponent) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your"
                  + " @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        peer = component.getPeerInstance();
      }
      // This gives the peer the back reference that onCreate and onSaveInstanceState use to reach
      // the superclass implementations.
      peer.activity = this;
    }
  }

  @Override
  public final Lifecycle getLifecycle() {
    // The registry is created on first use and then reused, so the tracer attached in onCreate
    // stays on the same registry.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new LifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Unlike the other callbacks, this uses a static trace helper rather than the instance tracer.
    try (TraceScope ignored = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope traceScope = tracer.traceOnActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          Throwables.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope ignored = tracer.traceOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    TraceScope traceScope = tracer.traceOnNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          Throwables.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onNightModeChanged(int mode) {}

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceScope traceScope = tracer.traceOnOptionsItemSelected();
    boolean z;
    try {
      // The result is held until the trace scope is closed, then returned.
      z = super.onOptionsItemSelected(item);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          Throwables.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
    return z;
  }

  @Override
  protected final void onPause() {
    TraceScope traceScope = tracer.traceOnPause();
    try {
      super.onPause();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          Throwables.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceScope traceScope = tracer.traceOnPostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          Throwables.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceScope ignored = tracer.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    TraceScope traceScope = tracer.traceOnRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          Throwables.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onResume() {
    TraceScope traceScope = tracer.traceOnResume();
    try {
      super.onResume();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          Throwables.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onStart() {
    TraceScope traceScope = tracer.traceOnStart();
    try {
      super.onStart();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          Throwables.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onStop() {
    TraceScope traceScope = tracer.traceOnStop();
    try {
      super.onStop();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          Throwables.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    TraceScope traceScope = tracer.traceOnSupportNavigateUp();
    boolean z;
    try {
      z = super.onSupportNavigateUp();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          Throwables.addSuppressed(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
    return z;
  }

  /**
   * These private helpers call BaseActivity directly, so the peer can run the superclass behaviour
   * without recursing into this class's overrides.
   */
  private void super$onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  private void super$onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }
}

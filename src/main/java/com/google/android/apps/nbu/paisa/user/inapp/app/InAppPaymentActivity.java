/*
 * Serves as an entry point whose onCreate records the incoming intent's data on its peer and logs
 * it. It then launches the peer's target activity as the root of a fresh, cleared task with a
 * "kill_app" extra and logs an opening event. The component manager and peer are set up the same
 * way as in MainActivity, but the peer creation is written inline in onCreate. Every lifecycle
 * callback is bracketed by the activity tracer, and back presses go straight to the base class.
 */
package com.google.android.apps.nbu.paisa.user.inapp.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;

import java.util.logging.Level;

import unnamed.AccountKey;
import unnamed.ActivityAccessor;
import unnamed.ActivityComponent;
import unnamed.ActivityComponentProvider;
import unnamed.ActivityEventProvider;
import unnamed.ActivityLifecycleProvider;
import unnamed.ActivityPeerProvider;
import unnamed.ActivityTracer;
import unnamed.BaseActivity;
import unnamed.ClearcutEventCode;
import unnamed.ComponentManager;
import unnamed.EventLogger;
import unnamed.EventRegistry;
import unnamed.InAppPaymentActivityComponent;
import unnamed.InAppPaymentActivityPeer;
import unnamed.InAppPaymentEvent;
import unnamed.InAppPaymentEventHandler;
import unnamed.LogSiteBuilder;
import unnamed.PeerHolder;
import unnamed.Trace;
import unnamed.TraceSection;
import unnamed.ViewRegistry;

public final class InAppPaymentActivity extends BaseActivity
    implements ActivityComponentProvider,
        PeerHolder,
        ActivityEventProvider,
        ActivityAccessor,
        ActivityPeerProvider,
        ActivityLifecycleProvider {
  private InAppPaymentActivityPeer peer;
  /**
   * Initialized in the field declaration, which runs before the constructor body, so it exists
   * before the tracer and start time are assigned.
   */
  private ComponentManager componentManager =
      new ComponentManager(InAppPaymentActivityComponent.class, Object.class, this);
  /**
   * Milliseconds since boot from SystemClock.elapsedRealtime(), taken when the activity object is
   * constructed.
   */
  private long startTimeMillis;
  private ActivityTracer tracer;
  /**
   * Set after super.onDestroy returns; from then on peer() throws.
   */
  private boolean destroyed;
  private boolean inCreate;

  public InAppPaymentActivity() {
    tracer = new ActivityTracer(this);
    startTimeMillis = SystemClock.elapsedRealtime();
  }

  @Override
  public final Object componentFor(AccountKey account) {
    return componentManager.get(account);
  }

  /**
   * Throws before onCreate has built the peer and after onDestroy has completed; otherwise it
   * returns the existing peer without creating one.
   */
  @Override
  public final Object peer() {
    if (peer != null) {
      if (!destroyed) {
        return peer;
      }
      throw new IllegalStateException("peer() called after destroyed.");
    }
    throw new IllegalStateException("peer() called before initialized.");
  }

  @Override
  public final Object component() {
    return (InAppPaymentActivityComponent) componentManager.get();
  }

  @Override
  protected final void onActivityResult(int i, int i2, Intent intent) {
    tracer.traceActivityResult();
    try {
      super.onActivityResult(i, i2, intent);
    } finally {
      tracer.endSection("onActivityResult");
    }
  }

  /**
   * Goes straight to the base implementation; the peer is not consulted here.
   */
  @Override
  public final void onBackPressed() {
    tracer.beginBackPressed();
    try {
      super.onBackPressed();
    } finally {
      tracer.endSection("Back pressed");
    }
  }

  /**
   * The peer is created once and the lifecycle helper started, then base onCreate runs. Only after
   * that is the intent handled and the target activity launched, so the peer's fields are read
   * once the base setup has finished.
   */
  @Override
  protected final void onCreate(Bundle bundle) {
    inCreate = true;
    tracer.traceCreate();
    try {
      // An existing peer is reused; the checks and creation below run only on the first onCreate
      // of this object.
      if (peer == null) {
        if (!inCreate) {
          throw new IllegalStateException("createPeer() called outside of onCreate");
        }
        // Throws only when destroyed and not finishing.
        if (destroyed && !isFinishing()) {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
        // The component fetch and the peer lookup are timed in separate trace sections,
        // "CreateComponent" and "CreatePeer".
        TraceSection section = Trace.start("CreateComponent");
        try {
          componentManager.get();
        } finally {
          Trace.end(section);
        }
        section = Trace.start("CreatePeer");
        try {
          peer = ((InAppPaymentActivityComponent) componentManager.get()).inAppPaymentActivityPeer();
        } finally {
          Trace.end(section);
        }
      }
      ((ActivityComponent) componentManager.get()).lifecycleHelper().start();
      super.onCreate(bundle);
      // Stores the launching intent's data URI on the peer; getData() yields null when the intent
      // carries none.
      InAppPaymentActivityPeer activityPeer = this.peer;
      activityPeer.intentData = activityPeer.activity.getIntent().getData();
      ((LogSiteBuilder) ((LogSiteBuilder) InAppPaymentActivityPeer.logger.at(Level.INFO))
              .withInjectedLogSite(
                  "com/google/android/apps/nbu/paisa/user/inapp/app/InAppPaymentActivityPeer",
                  "onCreate",
                  90,
                  "InAppPaymentActivityPeer.java"))
          .log("UPI In-App Intent Data %s", activityPeer.intentData);
      // Start the target activity in a new, cleared task.
      Intent intent = new Intent(activityPeer.context, activityPeer.targetActivityClass);
      // CLEAR_TASK works together with NEW_TASK and clears any task the target would join before
      // it starts, so the target opens as the root of a new task.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.putExtra("kill_app", true);
      activityPeer.context.startActivity(intent);
      // Logged only after startActivity returns, so the opened event is recorded only when the
      // launch call did not throw.
      EventLogger.log(activityPeer.activity, ClearcutEventCode.IN_APP_PAYMENT_OPENED);
      // Records the root content view for this activity in the ViewRegistry.
      ViewRegistry.of(this).view = findViewById(android.R.id.content);
      // The handler wraps the peer created above, so this registration must come after peer
      // creation.
      EventRegistry.register(
          this, InAppPaymentEvent.class, new InAppPaymentEventHandler(this.peer));
    } finally {
      tracer.endTrace();
    }
    // Cleared only on normal exit; an exception inside onCreate leaves inCreate true.
    inCreate = false;
  }

  @Override
  protected final void onDestroy() {
    tracer.traceDestroy();
    try {
      super.onDestroy();
      // If super.onDestroy throws, the flag stays false.
      destroyed = true;
    } finally {
      tracer.endDestroyTrace();
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    tracer.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } finally {
      tracer.endTrace();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    tracer.traceOptionsItemSelected();
    try {
      return super.onOptionsItemSelected(menuItem);
    } finally {
      tracer.endSection("onOptionsItemSelected");
    }
  }

  @Override
  protected final void onPause() {
    tracer.beginSection("onPause");
    try {
      super.onPause();
    } finally {
      tracer.endPauseTrace();
    }
  }

  @Override
  protected final void onPostCreate(Bundle bundle) {
    tracer.tracePostCreate();
    try {
      super.onPostCreate(bundle);
    } finally {
      tracer.endTrace();
    }
  }

  @Override
  protected final void onPostResume() {
    tracer.tracePostResume();
    try {
      super.onPostResume();
    } finally {
      tracer.endPostResumeTrace();
    }
  }

  @Override
  public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    tracer.startSection("onRequestPermissionsResult");
    try {
      super.onRequestPermissionsResult(i, strArr, iArr);
    } finally {
      tracer.endSection("onRequestPermissionsResult");
    }
  }

  @Override
  protected final void onResume() {
    tracer.traceResume();
    try {
      super.onResume();
    } finally {
      tracer.endTrace();
    }
  }

  @Override
  public final Object onRetainCustomNonConfigurationInstance() {
    tracer.traceRetainInstance();
    try {
      return super.onRetainCustomNonConfigurationInstance();
    } finally {
      tracer.endRetainInstanceTrace();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle bundle) {
    tracer.beginSection("onSaveInstanceState");
    try {
      super.onSaveInstanceState(bundle);
    } finally {
      tracer.endSaveInstanceTrace();
    }
  }

  @Override
  protected final void onStart() {
    tracer.traceStart();
    try {
      super.onStart();
    } finally {
      tracer.endTrace();
    }
  }

  @Override
  protected final void onStop() {
    tracer.beginSection("onStop");
    try {
      super.onStop();
    } finally {
      tracer.endStopTrace();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    tracer.traceNavigateUp();
    try {
      return super.onSupportNavigateUp();
    } finally {
      tracer.endSection("onSupportNavigateUp");
    }
  }

  @Override
  public final void initialize() {
    componentManager.initialize();
  }

  @Override
  public final Class<?> getPeerClass() {
    return InAppPaymentActivityPeer.class;
  }

  @Override
  public final Object componentIfPresent() {
    return componentManager.peekComponent();
  }

  @Override
  public final long startTime() {
    return startTimeMillis;
  }
}

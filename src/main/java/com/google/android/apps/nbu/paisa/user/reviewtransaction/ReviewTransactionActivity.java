/*
 * An activity that wraps each lifecycle and input callback it overrides in a begin/end pair on an
 * ActivityTracer. It builds its dependency component and peer during onCreate. The
 * ComponentManager created in the constructor supplies the component. onCreate takes the peer from
 * that component, runs the component's lifecycle initializer and calls super.onCreate. It then
 * reads the launch arguments into the peer and attaches a logging visual element built from the
 * transaction info nested in those arguments. peer() works only between peer creation in onCreate
 * and the destroyed flag being set in onDestroy. Every end-of-trace call sits in a finally block,
 * so a trace event closes even when the superclass callback throws.
 */
package com.google.android.apps.nbu.paisa.user.reviewtransaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;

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
import unnamed.LoggingMetadata;
import unnamed.Payment;
import unnamed.PeerHolder;
import unnamed.ReviewTransactionActivityComponent;
import unnamed.ReviewTransactionActivityPeer;
import unnamed.ReviewTransactionArgs;
import unnamed.Trace;
import unnamed.TraceSection;
import unnamed.TransactionMessage;
import unnamed.TransactionInfo;
import unnamed.VisualElements;

public final class ReviewTransactionActivity extends BaseActivity
    implements ActivityAccessor, ActivityComponentProvider, ActivityEventProvider,
        ActivityLifecycleProvider, ActivityPeerProvider, PeerHolder {
  /**
   * Set once, on the first onCreate of this instance; peer() throws while it is still null.
   */
  private ReviewTransactionActivityPeer peer;
  /**
   * Becomes true only after super.onDestroy returns, so peer() still answers during the
   * superclass's own onDestroy work.
   */
  private boolean destroyed;
  /**
   * True for the span of onCreate; the peer-creation guards below check it.
   */
  private boolean inOnCreate;
  private ComponentManager componentManager;
  private ActivityTracer tracer;
  private long creationTime;

  public ReviewTransactionActivity() {
    super();
    // The manager is keyed by the component interface and given this activity; onCreate,
    // generatedComponent, componentForAccount, retainedComponent and releaseComponent all go
    // through it.
    this.componentManager =
        new ComponentManager(ReviewTransactionActivityComponent.class, Object.class, this);
    tracer = new ActivityTracer(this);
    // elapsedRealtime is a monotonic clock since boot that includes deep sleep, so
    // creationTimeMillis measures from object construction, not from onCreate.
    creationTime = SystemClock.elapsedRealtime();
  }

  @Override
  public final Object componentForAccount(AccountKey key) {
    return componentManager.getComponentForAccount(key);
  }

  @Override
  public final Object peer() {
    // The null check comes before the destroyed check, so a call made before onCreate reports
    // "before initialized" even on a destroyed instance.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final Object generatedComponent() {
    return (ReviewTransactionActivityComponent) componentManager.getComponent();
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    tracer.beginActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } finally {
      tracer.endEvent("onActivityResult");
    }
  }

  @Override
  public final void onBackPressed() {
    tracer.beginBackPressed();
    try {
      super.onBackPressed();
    } finally {
      tracer.endEvent("Back pressed");
    }
  }

  @Override
  protected final void onCreate(Bundle savedState) {
    // Set before any other work so that the createPeer guards below see that the call is inside
    // onCreate.
    this.inOnCreate = true;
    tracer.beginCreate();
    try {
      if (this.peer == null) {
        if (!this.inOnCreate) {
          throw new IllegalStateException("createPeer() called outside of onCreate");
        }
        if (destroyed && !isFinishing()) {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
        // Requesting the component inside its own trace section puts its construction cost under
        // CreateComponent, separate from the CreatePeer section that follows.
        TraceSection componentSection = Trace.beginSection("CreateComponent");
        try {
          this.componentManager.getComponent();
        } finally {
          Trace.endSection(componentSection);
        }
        TraceSection peerSection = Trace.beginSection("CreatePeer");
        try {
          this.peer =
              ((ReviewTransactionActivityComponent) this.componentManager.getComponent())
                  .reviewTransactionActivityPeer();
        } finally {
          Trace.endSection(peerSection);
        }
      }
      ((ActivityComponent) this.componentManager.getComponent())
          .lifecycleInitializer()
          .initialize();
      // The lifecycle initializer runs just before this superclass call, and argument reading runs
      // after it, so peer.args is not yet set while the superclass onCreate runs.
      super.onCreate(savedState);
      ReviewTransactionActivityPeer peer = this.peer;
      // The reader is given the default instance as the expected message type; a null result means
      // the activity was started without those arguments, and the exception below stops onCreate.
      peer.args = (ReviewTransactionArgs) peer.argsReader.read(ReviewTransactionArgs.DEFAULT_INSTANCE);
      if (peer.args == null) {
        throw new IllegalStateException(
            "You should launch this activity using TikTok Navigator, see more"
            + " at docs.example/launching");
      }
      ReviewTransactionArgs args = peer.args;
      TransactionMessage transaction;
      // Each nested message falls back to its default instance when absent. For example, arguments
      // with no transaction yield the default transaction, then its payment, then the default
      // TransactionInfo unless that payment's case is 50, so info is never null.
      if (args.transaction == null) {
        transaction = TransactionMessage.DEFAULT_INSTANCE;
      } else {
        transaction = args.transaction;
      }
      Payment payment;
      if (transaction.payment == null) {
        payment = Payment.DEFAULT_INSTANCE;
      } else {
        payment = transaction.payment;
      }
      // Case 50 of the payment's oneof holds the transaction info.
      TransactionInfo info;
      // The oneof value is cast only when the case number says it holds a TransactionInfo; any
      // other case uses the default.
      if (payment.typeCase == 50) {
        info = (TransactionInfo) payment.type;
      } else {
        info = TransactionInfo.DEFAULT_INSTANCE;
      }
      // The visual element pairs the review-transaction event code with the info's metadata, or
      // with the default metadata when the info carries none.
      EventLogger.attachToActivity(peer.activity,
          VisualElements.create(ClearcutEventCode.REVIEW_TRANSACTION,
              info.metadata == null ? LoggingMetadata.DEFAULT_INSTANCE : info.metadata));
    } finally {
      // Ends the create trace even when argument reading throws.
      tracer.endLifecycleEvent();
    }
    this.inOnCreate = false;
  }

  @Override
  protected final void onDestroy() {
    tracer.beginDestroy();
    try {
      super.onDestroy();
      // The flag is set after super.onDestroy and inside try, so it stays false if the superclass
      // throws.
      destroyed = true;
    } finally {
      tracer.endDestroy();
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    tracer.beginNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } finally {
      tracer.endLifecycleEvent();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    tracer.beginOptionsItemSelected();
    try {
      return super.onOptionsItemSelected(item);
    } finally {
      tracer.endEvent("onOptionsItemSelected");
    }
  }

  @Override
  protected final void onPause() {
    // Pause begins through the generic named event but closes with endPause, unlike resume, which
    // begins with beginResume and closes with endLifecycleEvent.
    tracer.beginLifecycleEvent("onPause");
    try {
      super.onPause();
    } finally {
      tracer.endPause();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedState) {
    tracer.beginPostCreate();
    try {
      super.onPostCreate(savedState);
    } finally {
      tracer.endLifecycleEvent();
    }
  }

  @Override
  protected final void onPostResume() {
    tracer.beginPostResume();
    try {
      super.onPostResume();
    } finally {
      tracer.endPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    tracer.beginEvent("onRequestPermissionsResult");
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } finally {
      tracer.endEvent("onRequestPermissionsResult");
    }
  }

  @Override
  protected final void onResume() {
    tracer.beginResume();
    try {
      super.onResume();
    } finally {
      tracer.endLifecycleEvent();
    }
  }

  @Override
  public final Object onRetainCustomNonConfigurationInstance() {
    tracer.beginRetainNonConfigurationInstance();
    try {
      // The return value is computed inside try, so the tracer ends only after the superclass has
      // produced the retained object.
      return super.onRetainCustomNonConfigurationInstance();
    } finally {
      tracer.endRetainNonConfigurationInstance();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    tracer.beginLifecycleEvent("onSaveInstanceState");
    try {
      super.onSaveInstanceState(outState);
    } finally {
      tracer.endSaveInstanceState();
    }
  }

  @Override
  protected final void onStart() {
    tracer.beginStart();
    try {
      super.onStart();
    } finally {
      tracer.endLifecycleEvent();
    }
  }

  @Override
  protected final void onStop() {
    tracer.beginLifecycleEvent("onStop");
    try {
      super.onStop();
    } finally {
      tracer.endStop();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    tracer.beginSupportNavigateUp();
    try {
      return super.onSupportNavigateUp();
    } finally {
      tracer.endEvent("onSupportNavigateUp");
    }
  }

  @Override
  public final void releaseComponent() {
    // Lets the manager drop its component.
    componentManager.release();
  }

  @Override
  public final Class peerClass() {
    // Lets the peer-holder contract report the peer type without needing an instance.
    return ReviewTransactionActivityPeer.class;
  }

  @Override
  public final Object retainedComponent() {
    return componentManager.getRetainedComponent();
  }

  @Override
  public final long creationTimeMillis() {
    return creationTime;
  }
}

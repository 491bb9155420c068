/*
 * Ties an activity to a MainActivityPeer taken from a component that the constructor's
 * ComponentManager supplies. onCreate builds the peer once, starts the component's lifecycle
 * helper, runs the base setup and registers four event handlers that all wrap that peer. Each
 * lifecycle callback is bracketed by the activity tracer, with the closing call in a finally block
 * so it runs even when the base call throws. Back presses, key-downs and restarts go to the peer,
 * and the superOn methods expose the base behaviour those overrides replace.
 */
package com.google.android.apps.nbu.paisa.user.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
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
import unnamed.BottomSheetEvent;
import unnamed.BottomSheetEventHandler;
import unnamed.ComponentManager;
import unnamed.EventRegistry;
import unnamed.MainActivityComponent;
import unnamed.MainActivityPeer;
import unnamed.MainScreenEvent;
import unnamed.MainScreenEventHandler;
import unnamed.NavigationEvent;
import unnamed.NavigationEventHandler;
import unnamed.PeerHolder;
import unnamed.PromoEvent;
import unnamed.PromoEventHandler;
import unnamed.Trace;
import unnamed.TraceSection;
import unnamed.ViewRegistry;

public final class MainActivity extends BaseActivity
    implements ActivityComponentProvider,
    PeerHolder,
    ActivityEventProvider,
    ActivityAccessor,
    ActivityPeerProvider,
    ActivityLifecycleProvider {
  /**
   * Taken from SystemClock.elapsedRealtime() at construction, so it counts milliseconds since boot
   * and ignores wall-clock changes; startTime() returns it.
   */
  private long startTimeMillis;
  /**
   * True only while onCreate runs, and createPeer refuses to build the peer when it is false. It
   * is cleared after the try/finally, so an exception inside onCreate leaves it true.
   */
  private boolean inCreate;
  /**
   * Set once super.onDestroy returns; afterwards peer() always throws, and createPeer throws
   * unless the activity is finishing.
   */
  private boolean destroyed;
  private ComponentManager componentManager;
  /**
   * Null until createPeer runs inside onCreate; once set, nothing in this class replaces it.
   */
  private MainActivityPeer peer;
  private ActivityTracer tracer;

  public MainActivity() {
    this.componentManager = new ComponentManager(MainActivityComponent.class, Object.class, this);
    this.tracer = new ActivityTracer(this);
    this.startTimeMillis = SystemClock.elapsedRealtime();
  }

  /**
   * Builds the peer at most once and does nothing if it already exists. Otherwise the call must
   * come from within onCreate, and the activity must not be destroyed unless it is finishing. The
   * component is fetched under a "CreateComponent" trace section and asked for the peer under
   * "CreatePeer". The peer then gets a back-reference to this activity.
   */
  private final void createPeer() {
    if (this.peer == null) {
      if (inCreate) {
        if (!this.destroyed || isFinishing()) {
          TraceSection section = Trace.start("CreateComponent");
          try {
            this.componentManager.get();
          } finally {
            Trace.end(section);
          }

          section = Trace.start("CreatePeer");
          try {
            this.peer = ((MainActivityComponent) this.componentManager.get()).mainActivityPeer();
          } finally {
            Trace.end(section);
          }
          this.peer.activity = (this);
        } else {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
      } else {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
    }
  }

  @Override
  public final Object componentFor(AccountKey key) {
    return componentManager.get(key);
  }

  /**
   * Strict accessor: unlike getPeer it never creates the peer. It throws before onCreate has built
   * it and after onDestroy has completed.
   */
  @Override
  public final Object peer() {
    if (this.peer != null) {
      if (this.destroyed) {
        throw new IllegalStateException("peer() called after destroyed.");
      } else {
        return this.peer;
      }
    } else {
      throw new IllegalStateException("peer() called before initialized.");
    }
  }

  @Override
  public final Object component() {
     return (MainActivityComponent) this.componentManager.get();
  }

  @Override
  protected final void onActivityResult(int i, int i2, Intent intent) {
    this.tracer.traceActivityResult();
    try {
      super.onActivityResult(i, i2, intent);
    } finally {
        this.tracer.endSection("onActivityResult");
    }
  }

  /**
   * Handled by the peer instead of the base class; superOnBackPressed is the route to the default
   * behaviour.
   */
  @Override
  public final void onBackPressed() {
    this.tracer.beginBackPressed();
    try {
      getPeer().onBackPressed();
    } finally {
      this.tracer.endSection("Back pressed");
    }
  }

  /**
   * The peer is created and the lifecycle helper started before super.onCreate, so both exist
   * while the base setup runs. The event handlers are registered only afterwards, each wrapping
   * the peer built here.
   */
  @Override
  protected final void onCreate(Bundle bundle) {
    this.inCreate = true;
    this.tracer.traceCreate();
    try {
      createPeer();
      ((ActivityComponent) this.componentManager.get()).lifecycleHelper().start();
      super.onCreate(bundle);
      // Records the window's root content view for this activity in the ViewRegistry.
      ViewRegistry.of(this).view = findViewById(android.R.id.content);

      // Each registration pairs an event class with a new handler holding the peer, which is
      // non-null at this point because createPeer ran above.
      EventRegistry.register(this,
          MainScreenEvent.class,
          new MainScreenEventHandler(this.peer));

      EventRegistry.register(this,
          BottomSheetEvent.class,
          new BottomSheetEventHandler(this.peer));

      EventRegistry.register(this,
          PromoEvent.class,
          new PromoEventHandler(this.peer));

      EventRegistry.register(this,
          NavigationEvent.class,
          new NavigationEventHandler(this.peer));

    } finally {
      this.tracer.endTrace();
    }
    this.inCreate = false;
  }

  @Override
  protected final void onDestroy() {
    this.tracer.traceDestroy();
    try {
      super.onDestroy();
      // Set only after super.onDestroy returns normally; if that call throws, the flag stays
      // false.
      this.destroyed = true;
    } finally {
        this.tracer.endDestroyTrace();
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    this.tracer.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } finally {
      this.tracer.endTrace();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    this.tracer.traceOptionsItemSelected();
    try {
      return super.onOptionsItemSelected(menuItem);
    } finally {
        this.tracer.endSection("onOptionsItemSelected");
    }
  }

  @Override
  protected final void onPause() {
    this.tracer.beginSection("onPause");
    try {
      super.onPause();
    } finally {
      this.tracer.endPauseTrace();
    }
  }

  @Override
  protected final void onPostCreate(Bundle bundle) {
    this.tracer.tracePostCreate();
    try {
      super.onPostCreate(bundle);
    } finally {
      this.tracer.endTrace();
    }
  }

  @Override
  protected final void onPostResume() {
    this.tracer.tracePostResume();
    try {
        super.onPostResume();
    } finally {
        this.tracer.endPostResumeTrace();
    }
  }

  @Override
  public final void onRequestPermissionsResult(int i, String[] strArray, int[] intArray) {
    this.tracer.startSection("onRequestPermissionsResult");
    try {
      super.onRequestPermissionsResult(i, strArray, intArray);
    } finally {
     this.tracer.endSection("onRequestPermissionsResult");
    }
  }

  @Override
  protected final void onResume() {
    this.tracer.traceResume();
    try {
      super.onResume();
    } finally {
      this.tracer.endTrace();
    }
  }

  @Override
  public final Object onRetainCustomNonConfigurationInstance() {
    this.tracer.traceRetainInstance();
    try {
      return super.onRetainCustomNonConfigurationInstance();
    } finally {
      this.tracer.endRetainInstanceTrace();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle bundle) {
    this.tracer.beginSection("onSaveInstanceState");
    try {
      super.onSaveInstanceState(bundle);
    } finally {
        this.tracer.endSaveInstanceTrace();
    }
  }

  @Override
  protected final void onStart() {
    this.tracer.traceStart();
    try {
      super.onStart();
    } finally {
      this.tracer.endTrace();
    }
  }

  @Override
  protected final void onStop() {
    this.tracer.beginSection("onStop");
    try {
      super.onStop();
    } finally {
      this.tracer.endStopTrace();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    this.tracer.traceNavigateUp();
    try {
      return super.onSupportNavigateUp();
    } finally {
      this.tracer.endSection("onSupportNavigateUp");
    }
  }

  @Override
  public final void initialize() {
    this.componentManager.initialize();
  }

  public final boolean superOnKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Creates the peer on demand, but outside onCreate this succeeds only if the peer already
   * exists; otherwise createPeer throws IllegalStateException.
   */
  public final MainActivityPeer getPeer() {
    createPeer();
    return this.peer;
  }

  @Override
  public final Class getPeerClass() {
    return MainActivityPeer.class;
  }

  @Override
  public final Object componentIfPresent() {
    return this.componentManager.peekComponent();
  }

  @Override
  public final long startTime() {
    return startTimeMillis;
  }

  public final void superOnBackPressed() {
      super.onBackPressed();
  }

  public final void superOnRestart() {
      super.onRestart();
  }

  /**
   * Goes through getPeer, so a key event that arrives before onCreate has built the peer throws
   * instead of reaching the base class.
   */
  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    return getPeer().onKeyDown(keyCode, event);
  }

  /**
   * Replaces the base onRestart entirely: only the peer's onRestart runs.
   */
  @Override
  protected final void onRestart() {
    getPeer().onRestart();
  }
}

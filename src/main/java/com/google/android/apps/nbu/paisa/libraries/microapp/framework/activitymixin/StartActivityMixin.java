/*
 * Starts activities for a fragment host and records which registered callback owns each request.
 * Callbacks register during creation under their class name, so each callback class can have only
 * one registered instance. Each start picks a random request code in 0..65535 that is not already
 * pending. It stores the callback key and request payload under that code and then launches the
 * activity. onDestroy clears both maps, and every other lifecycle event does nothing.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin;

import android.content.Intent;
import android.util.SparseArray;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThread;
import unnamed.FragmentStarter;
import unnamed.Checks;
import unnamed.LogBuilder2;
import unnamed.Logger;
import unnamed.LifecycleMixin;
import unnamed.ActivityResultCallback;
import unnamed.ActivityRequest;
import unnamed.PendingCallback;
import unnamed.FragmentHost;
import unnamed.LifecycleState;
import unnamed.LifecycleEvent;

/** Lifecycle mixin which starts activities for result and keeps their callbacks by request code. */
public final class StartActivityMixin implements LifecycleMixin {
  public static final Logger logger =
      Logger.forClassName(
          "com/google/android/apps/nbu/paisa/libraries/microapp/framework/activitymixin/StartActivityMixin");

  public final FragmentHost fragment;

  /**
   * Maps each callback class name to its registered instance.
   */
  public final Map<String, ActivityResultCallback> callbacks = new HashMap<>();

  /**
   * Maps a request code to the callback key and payload that are awaiting a result.
   */
  public final SparseArray<PendingCallback> pendingCallbacks = new SparseArray<>();

  private final SecureRandom random = new SecureRandom();

  public StartActivityMixin(FragmentHost fragment) {
    this.fragment = fragment;
  }

  /** Registers an {@code ActivityResultCallback}; must be called while the fragment is being created. */
  public void registerCallback(ActivityResultCallback callback) {
    // The checks below depend on running on the main thread; the maps are not synchronized.
    MainThread.check();
    LifecycleState state = fragment.getLifecycle().getCurrentState();
    // Registration is rejected once the lifecycle has moved past CREATED, for example when it is
    // STARTED.
    Checks.checkState(
        state == LifecycleState.INITIALIZED || state == LifecycleState.CREATED,
        "registerCallback not called onCreate()");
    // Two callbacks of the same class share a key, so registering the second one fails the check
    // below.
    String key = getCallbackKey(callback);
    ActivityResultCallback maybePreviousCallback = callbacks.get(key);
    Checks.checkState(maybePreviousCallback == null, "Callback already registered.");
    callbacks.put(key, callback);
  }

  /**
   * Starts an {@link android.app.Activity} for result.
   *
   * @param intent identifies the {@code Activity} to start.
   * @param activityRequest the request whose payload is kept with the pending callback.
   * @param callback the registered {@code ActivityResultCallback} for the result.
   */
  public void startActivityForResult(
      Intent intent, ActivityRequest activityRequest, ActivityResultCallback callback) {
    MainThread.check();
    // With no activity attached, the call logs a warning and returns; no code is reserved and no
    // callback runs.
    if (fragment.getActivity() == null) {
      LogBuilder2 logEvent = logger.atWarning();
      logEvent.withInjectedLogSite(
          "com/google/android/apps/nbu/paisa/libraries/microapp/framework/activitymixin/StartActivityMixin",
          "startActivityForResult",
          143,
          "StartActivityMixin.java");
      logEvent.log("startActivityForResult invoked when Activity is null");
      return;
    }
    String key = getCallbackKey(callback);
    // Lookup is by class name, so any instance of a registered class passes.
    Checks.checkState(callbacks.containsKey(key), "Callback not registered.");

    // The code is chosen before the put, so it cannot clash with a request that is still pending.
    int requestCode = nextUnusedRequestCode();
    pendingCallbacks.put(requestCode, PendingCallback.create(key, activityRequest.payload));
    FragmentStarter.startActivityForResult(fragment, intent, requestCode);
  }

  @Override
  public void onPause(LifecycleEvent event) {
    // Intentional No-op.
  }

  @Override
  public void onCreate() {
    // Intentional No-op.
  }

  @Override
  public void onStop(LifecycleEvent event) {
    // Intentional No-op.
  }

  @Override
  public void onStart() {
    // Intentional No-op.
  }

  @Override
  public void onDestroy(LifecycleEvent event) {
    // Drops every registration and pending request; callbacks must register again on the next
    // creation.
    callbacks.clear();
    pendingCallbacks.clear();
  }

  @Override
  public void onResume() {
    // Intentional No-op.
  }

  public static String getCallbackKey(ActivityResultCallback callback) {
    return callback.getClass().getName();
  }

  private int randomRequestCode() {
    // Returns 0 to 65535 inclusive, which are the 65536 values that fit in 16 bits.
    return random.nextInt(65536);
  }

  public int nextUnusedRequestCode() {
    int requestCode = randomRequestCode();
    // Draws again while the code is taken. For example, if code 812 is pending and is drawn, a new
    // draw follows. The loop ends only while fewer than 65536 codes are pending.
    while (pendingCallbacks.get(requestCode) != null) {
      requestCode = randomRequestCode();
    }
    return requestCode;
  }
}

/*
 * Dismisses every notification in the store each time the host starts or stops; the other
 * lifecycle callbacks do nothing. The store read and the dismissal both run on the host's
 * executor, and a failure anywhere in that chain is only logged.
 */
package com.google.android.apps.nbu.paisa.user.notifications;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DismissCallback;
import unnamed.FutureLogger;
import unnamed.FutureTransforms;
import unnamed.LifecycleHost;
import unnamed.LifecycleMixin;
import unnamed.ListeningExecutor;
import unnamed.NotificationStore;
import unnamed.NotificationsHost;
import unnamed.NotificationsHostImpl;
import unnamed.Tasks;

/** Mixin to dismiss all the notifications when activity starts or stops. */
public final class DismissAllNotificationsMixin implements LifecycleMixin {
  private final NotificationsHost host;

  /** Initializes the mixin with the NotificationsHost. */
  public DismissAllNotificationsMixin(NotificationsHost host) {
    this.host = host;
  }

  @Override
  public void onStart() {
    dismissAll();
  }

  @Override
  public void onStop() {
    dismissAll();
  }

  private void dismissAll() {
    // The host must be a NotificationsHostImpl, because its executor and store are read directly;
    // any other NotificationsHost fails here with ClassCastException.
    NotificationsHostImpl hostImpl = (NotificationsHostImpl) this.host;
    ListeningExecutor executor = hostImpl.executor;
    NotificationStore store = hostImpl.store;
    // Reads the notifications on the executor, then dismisses them in the callback.
    FutureLogger.logFailure(
        FutureTransforms.transform(
            executor.submit(Tasks.propagate((Callable<List>) () -> store.getAll())),
            new DismissCallback(hostImpl), hostImpl.executor),
        "Failed to dismiss all notifications");
  }

  @Override
  public void onCreate(LifecycleHost owner) {}

  @Override
  public void onResume() {}

  @Override
  public void onPause(LifecycleHost owner) {}

  @Override
  public void onDestroy(LifecycleHost owner) {}
}

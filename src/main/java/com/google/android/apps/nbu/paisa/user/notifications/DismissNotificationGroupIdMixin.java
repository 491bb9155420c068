package com.google.android.apps.nbu.paisa.user.notifications;

import unnamed.FutureLogger;
import unnamed.LifecycleHost;
import unnamed.LifecycleMixin;
import unnamed.LogBuilder2;
import unnamed.Logger;
import unnamed.NotificationTag;
import unnamed.NotificationsHost;

/** Mixin to dismiss notification from a given notification group Id. */
public final class DismissNotificationGroupIdMixin implements LifecycleMixin {
  private static final Logger logger =
      Logger.create("com/google/android/apps/nbu/paisa/user/notifications/DismissNotificationGroupIdMixin");

  private final NotificationTag tag;
  private final NotificationsHost host;

  /**
   * Must be assigned before onStart or onStop for anything to be dismissed. While it is null, each
   * of those calls only logs a warning.
   */
  public String groupId;

  /**
   * Initializes the mixin with the NotificationTag.
   *
   * @param tag The notification tag the notification belongs to.
   * @param host The {@link NotificationsHost} used to dismiss the notification.
   */
  public DismissNotificationGroupIdMixin(NotificationTag tag, NotificationsHost host) {
    this.tag = tag;
    this.host = host;
  }

  @Override
  public void onStart() {
    dismissNotification();
  }

  @Override
  public void onStop() {
    dismissNotification();
  }

  private void dismissNotification() {
    if (groupId != null) {
      // A failed dismissal is logged together with the group id, not thrown. The method returns
      // without waiting for the result.
      FutureLogger.logFailureWithArg(host.dismissByTag(tag, groupId),
          "Failed to dismiss notification for group id: %s", groupId);
      return;
    }
    // A missing group id is a warning, not an error, so the lifecycle callback still completes.
    LogBuilder2 event = logger.atWarning();
    event.withLogSite(
        "com/google/android/apps/nbu/paisa/user/notifications/DismissNotificationGroupIdMixin",
        "dismissNotification", 69, "DismissNotificationGroupIdMixin.java");
    event.log("Notification group id is not set!");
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

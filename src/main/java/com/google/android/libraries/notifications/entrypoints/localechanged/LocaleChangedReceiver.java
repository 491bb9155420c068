/*
 * Responds to locale change broadcasts by creating its receiver task through ReceiverTasks with
 * the "localechanged" string, and reports itself enabled.
 */
package com.google.android.libraries.notifications.entrypoints.localechanged;

import android.content.Context;

import unnamed.ReceiverTask;
import unnamed.ReceiverTasks;
import unnamed.TaskBroadcastReceiver;

/** BroadcastReceiver that listens to locale change events. */
public final class LocaleChangedReceiver extends TaskBroadcastReceiver {

  @Override
  public ReceiverTask createTask(Context context) {
    return ReceiverTasks.create(context, "localechanged");
  }

  @Override
  public boolean isEnabled() {
    // No condition is checked, so every call reports enabled.
    return true;
  }
}

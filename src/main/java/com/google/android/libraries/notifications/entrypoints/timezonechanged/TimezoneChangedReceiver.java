/*
 * Entrypoint receiver that gets its task from EntrypointTasks under the "timezonechanged" key;
 * isEnabled returns true unconditionally, so it is never reported as disabled.
 */
package com.google.android.libraries.notifications.entrypoints.timezonechanged;

import android.content.Context;

import unnamed.BaseEntrypointReceiver;
import unnamed.EntrypointTask;
import unnamed.EntrypointTasks;

public final class TimezoneChangedReceiver extends BaseEntrypointReceiver {
  @Override
  public EntrypointTask createTask(Context context) {
    return EntrypointTasks.create(context, "timezonechanged");
  }

  @Override
  public boolean isEnabled() {
    return true;
  }
}

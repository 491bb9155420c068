/*
 * Entrypoint receiver whose task comes from EntrypointTasks under the "restart" key, and which
 * never reports itself disabled.
 */
package com.google.android.libraries.notifications.entrypoints.restart;

import android.content.Context;

import unnamed.BaseEntrypointReceiver;
import unnamed.EntrypointTask;
import unnamed.EntrypointTasks;

public final class RestartReceiver extends BaseEntrypointReceiver {
  @Override
  public EntrypointTask createTask(Context context) {
    return EntrypointTasks.create(context, "restart");
  }

  @Override
  public boolean isEnabled() {
    // Returns true unconditionally, with no flag or context check.
    return true;
  }
}

/*
 * Relays notification clicks and actions into MainActivity by rewriting the incoming intent and
 * handing it to ActivityTaskUtils.launchInTask, then closes itself.
 */
package com.google.nbu.paisa.flutter.gpay.app;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.AidSetFactory;
import unnamed.AppInitializer;
import unnamed.BaseFlutterActivity;
import unnamed.ComponentResolver;
import unnamed.IntentFlagsProvider;
import unnamed.PushMessagingHandler;
import unnamed.ActivityTaskUtils;

/**
 * Activity for handling push notification. This activity always finishes itself as soon as it can
 * or launches the correspondent Activity.
 */
public final class NotificationActivity extends BaseFlutterActivity {
  public NotificationActivity() {
    AppInitializer.INSTANCE.init();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    // Any other action skips the relaunch; each branch ends in finish() or finishAndRemoveTask().
    if (intent.getAction().equals("NOTIFICATION_CLICK")
        || intent.getAction().equals("NOTIFICATION_ACTION")) {
      // Clears only the new-task bit and keeps every other flag.
      intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setComponent(new ComponentName(this, MainActivity.class.getName()));
      // Names PushMessagingHandler as the only listener, so MainActivity.onNewIntent delivers this
      // intent to it alone.
      intent.putStringArrayListExtra(
          "targetNewIntentListenerClassNames",
          new ArrayList<>(AidSetFactory.singleton(PushMessagingHandler.class.getName())));
      // The last argument is a flag read from the resolved IntentFlagsProvider graph. A true
      // result finishes just this activity; false also removes its task.
      boolean launched =
          ActivityTaskUtils.launchInTask(
              this,
              intent,
              MainActivity.class.getName(),
              ((IntentFlagsProvider)
                      ComponentResolver.resolveFromContext(this, IntentFlagsProvider.class))
                  .getGraph()
                  .isEnabled());
      if (launched) {
        finish();
      } else {
        finishAndRemoveTask();
      }
    } else {
      finishAndRemoveTask();
    }
  }
}

package com.google.nbu.paisa.flutter.gpay.app;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.plugins.quickactions.QuickActionsPlugin;

import java.util.ArrayList;

import unnamed.ActivityContextProvider;
import unnamed.BaseFlutterActivity;
import unnamed.AppInitializer;
import unnamed.AidSetFactory;
import unnamed.ComponentResolver;
import unnamed.StartupTask;
import unnamed.ActivityTaskUtils;

/** An activity that launches the {@link MainActivity} to avoid multiple task instances. */
public final class LauncherActivity extends BaseFlutterActivity {

  public LauncherActivity() {
    AppInitializer
            .instance.initialize();
  }

  /**
   * Copies the quick-action extra, which is null if absent, and names QuickActionsPlugin as the
   * only new-intent listener.
   */
  private void addLaunchExtras(Intent intent) {
    // Copy the quick action extra received by the launcher.
    intent.putExtra(
            "some unique action key",
            getIntent().getStringExtra("some unique action key"));
    intent.putStringArrayListExtra(
            "targetNewIntentListenerClassNames",
            new ArrayList<>(
                    AidSetFactory.of(QuickActionsPlugin.class.getName())));
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    StartupTask startupTask = (StartupTask) ComponentResolver.resolve(
                    ActivityContextProvider.fromContext(getApplicationContext()),
                    StartupTask.class);
    super.onCreate(savedInstanceState);

    // Reuse an existing task that already hosts the main activity.
    ActivityManager.AppTask foundTask =
            ActivityTaskUtils.findAppTask(getApplicationContext(), MainActivity.class.getName());
    // If the main activity already has a task, startup is skipped. A new intent is sent only for a
    // quick-action launch.
    if (foundTask != null) {
      Intent intent = null;
      if (getIntent().hasExtra("some unique action key")) {
        intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP delivers the intent to the existing MainActivity and closes activities above
        // it, instead of stacking a second instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        addLaunchExtras(intent);
      }
      // We need to handle the relaunch by ourselves, here is the rules:
      // 1. is same task relaunch? finish 2. not same task relaunch? move to front -> send internal
      // intent
      if (ActivityTaskUtils.getTaskId(foundTask) == getTaskId()) {
        // Same task: the launcher just removes itself.
        if (intent != null) {
          startActivity(intent);
        }
        finish();
      } else {
        // move the found task to front and send intent.
        foundTask.moveToFront();
        if (intent != null) {
          foundTask.startActivity(this, intent, null);
        }
        // Removes the launcher's separate task so no empty task remains after moving the found one
        // to front.
        finishAndRemoveTask();
      }
      return;
    }

    // Cold path: other tasks are closed and startup runs before MainActivity is started.
    ActivityTaskUtils.finishOtherTasks(this);

    Intent launchIntent = new Intent(this, MainActivity.class);
    startupTask.performStartup();

    if (getIntent().hasExtra("some unique action key")) {
      addLaunchExtras(launchIntent);
    }
    startActivity(launchIntent);
    finish();
  }
}

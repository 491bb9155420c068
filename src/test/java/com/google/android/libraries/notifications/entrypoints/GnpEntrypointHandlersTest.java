package com.google.android.libraries.notifications.entrypoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import com.google.android.libraries.notifications.entrypoints.accountchanged.AccountChangedReceiver;
import com.google.android.libraries.notifications.entrypoints.gcm.GcmBroadcastReceiver;
import com.google.android.libraries.notifications.entrypoints.localechanged.LocaleChangedReceiver;
import com.google.android.libraries.notifications.entrypoints.phenotype.PhenotypeUpdateReceiver;
import com.google.android.libraries.notifications.entrypoints.restart.RestartReceiver;
import com.google.android.libraries.notifications.entrypoints.timezonechanged.TimezoneChangedReceiver;
import com.google.android.libraries.notifications.entrypoints.update.UpdateReceiver;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ExecutorHelper;
import unnamed.GnpExecutor;
import unnamed.HandlerBroadcastReceiver;

/** The entrypoint receivers, in the started app, reach the handlers the notifications graph binds. */
@RunWith(RobolectricTestRunner.class)
public class GnpEntrypointHandlersTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /** Waits up to 30 s for {@code done}: the handlers work on background threads. */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 600; i++) {
      if (done.getAsBoolean()) {
        return;
      }
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    fail("timed out");
  }

  @Test
  public void accountChangeDropsThePushDataOfAnAccountNoLongerOnTheDevice() throws Exception {
    shadowOf(AccountManager.get(app)).addAccount(new Account("kept@example.com", "com.google"));
    String name = app.getApplicationInfo().name != null ? app.getApplicationInfo().name : app.getPackageName();
    SharedPreferences prefs = app.getSharedPreferences(name, Context.MODE_PRIVATE);
    prefs.edit().putString("PushMessagingPlugin_DevicePayload_kept@example.com", "a")
        .putString("PushMessagingPlugin_DevicePayload_gone@example.com", "b").commit();

    new AccountChangedReceiver().onReceive(app, new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION));

    await(() -> !prefs.contains("PushMessagingPlugin_DevicePayload_gone@example.com"));
    assertEquals("a", prefs.getString("PushMessagingPlugin_DevicePayload_kept@example.com", null));
  }

  @Test
  public void gcmMessageNotInterceptedIsShownInTheSystemTray() throws Exception {
    Intent message = new Intent(unnamed.BaseGcmListenerService.ACTION_RECEIVE)
        .putExtra("message_id", "m1")
        .putExtra("title", "Paid")
        .putExtra("body", "You paid 10");

    new GcmBroadcastReceiver().onReceive(app, message);

    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    await(() -> shadowOf(manager).getAllNotifications().size() == 1);
    Notification shown = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("Paid", shown.extras.getString(Notification.EXTRA_TITLE));
  }

  @Test
  public void timezoneBootAndPackageUpdateKeepPendingJobsScheduled() throws Exception {
    JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    scheduler.schedule(new JobInfo.Builder(7, new ComponentName(app,
        "com.google.android.apps.nbu.paisa.user.settings.service.UploadLanguageSettingJobService"))
        .setMinimumLatency(60_000).build());
    HandlerBroadcastReceiver[] receivers = {new TimezoneChangedReceiver(), new RestartReceiver(), new UpdateReceiver()};
    String[] actions = {Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED};

    for (int i = 0; i < receivers.length; i++) {
      receivers[i].onReceive(app, new Intent(actions[i]));
      // The handler is the graph's own (an unbound id would have thrown from onReceive).
      assertTrue(receivers[i].getHandler(app) instanceof unnamed.RescheduleTask);
    }

    // Each reschedule replaces the job: read it once per check.
    await(() -> {
      android.app.job.JobInfo job = scheduler.getPendingJob(7);
      return job != null && job.getMinLatencyMillis() == 60_000;
    });
  }

  @Test
  public void localeChangeRegistersTheAccountsAgainWithTheAppLanguage() throws Exception {
    SharedPreferences prefs = unnamed.DevicePayloadStore.preferences(app);
    prefs.edit().putString("PushMessagingPlugin_DevicePayload_a@example.com", "a")
        .putString("PushMessagingPlugin_LanguageCode", "hi-IN").commit();

    new LocaleChangedReceiver().onReceive(app, new Intent(Intent.ACTION_LOCALE_CHANGED));

    await(() -> "hi-IN".equals(prefs.getString("PushMessagingPlugin_RegisteredLanguage_a@example.com", null)));
  }

  @Test
  public void phenotypeUpdateCommitsTheNotificationFlags() throws Exception {
    SharedPreferences phenotype = app.getSharedPreferences("phenotype_api", Context.MODE_PRIVATE);

    new PhenotypeUpdateReceiver().onReceive(app, new Intent("test.PHENOTYPE_UPDATE")
        .putExtra(unnamed.PhenotypeUpdateHandler.EXTRA_PACKAGE_NAME, "com.google.android.libraries.notifications"));

    await(() -> phenotype.getString("committed:com.google.android.libraries.notifications", "")
        .startsWith("com.google.android.libraries.notifications:"));
  }

  /** A long delayed callable runs on the pool and leaves the delay scheduler free for other delayed work. */
  @Test
  public void longDelayedCallableLeavesTheSchedulerFree() throws Exception {
    GnpExecutor executor = new GnpExecutor(
        ExecutorHelper.decorate(Executors.newFixedThreadPool(4)),
        ExecutorHelper.decorateScheduled(Executors.newSingleThreadScheduledExecutor()));
    CountDownLatch released = new CountDownLatch(1);
    Future<Boolean> work =
        executor.schedule(() -> released.await(5, TimeUnit.SECONDS), 0, TimeUnit.MILLISECONDS);
    executor.schedule(released::countDown, 50, TimeUnit.MILLISECONDS);
    assertTrue(work.get(10, TimeUnit.SECONDS));
    executor.shutdown();
  }
}

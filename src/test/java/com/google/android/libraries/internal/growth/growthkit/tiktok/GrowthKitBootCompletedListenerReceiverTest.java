/*
 * Checks that a BOOT_COMPLETED broadcast sent to GrowthKit's boot receiver leads to job 7 being
 * scheduled again.
 */
package com.google.android.libraries.internal.growth.growthkit.tiktok;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * GrowthKit's boot receiver, declared for BOOT_COMPLETED, hands the boot to the application
 * graph's listener, which schedules the app's pending jobs again.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthKitBootCompletedListenerReceiverTest {
  @Test
  public void theBootSchedulesThePendingJobsAgain() {
    Context app = RuntimeEnvironment.getApplication();
    JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    // Job 7 names a job service by class name and has a minimum latency of 60,000 ms, so it is
    // still pending when the boot arrives.
    scheduler.schedule(new JobInfo.Builder(7, new ComponentName(app,
        "com.google.android.apps.nbu.paisa.user.settings.service.UploadLanguageSettingJobService"))
        .setMinimumLatency(60_000).build());
    // failOnJob comes after the first schedule on purpose. Set earlier, the first schedule would
    // already be refused, and the final null would prove nothing about the boot.
    Shadows.shadowOf(scheduler).failOnJob(7);

    // setClassName addresses only this receiver; idling the main looper below delivers the
    // broadcast.
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED)
        .setClassName(app, GrowthKitBootCompletedListener_Receiver.class.getName()));
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    // Scheduled again: the shadow refuses the job now (failOnJob), so it is no longer pending.
    assertEquals(null, scheduler.getPendingJob(7));
  }
}

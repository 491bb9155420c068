/*
 * Seeds the trigger_failures table with one fresh and one old failure record. It then starts
 * GrowthKitBelowLollipopJobService with an intent carrying a job key and counts the rows left. The
 * cleanup key must remove only the old row, and an unknown key must leave both rows.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.GrowthKitJobScheduler;
import unnamed.GrowthKitStore;

/** The service started as the scheduler starts it: the job its intent names runs on the graph. */
@RunWith(RobolectricTestRunner.class)
public class GrowthKitBelowLollipopJobServiceTest {
  /**
   * One row is added through recordFailure and one is inserted directly with an old timestamp. The
   * service then runs, and the remaining row count is returned.
   */
  private long runJob(String key) {
    Application app = RuntimeEnvironment.getApplication();
    GrowthKitStore store = new GrowthKitStore(app);
    store.recordFailure("promotion-1", "Failed Targeting.");
    ContentValues old = new ContentValues();
    old.put("event", "promotion-0");
    old.put("reason", "Failed Targeting.");
    // 31L forces long arithmetic: 31 × 24 × 3600 × 1000 = 2,678,400,000 ms, which is above
    // Integer.MAX_VALUE, so int math would overflow.
    old.put("recorded_at", System.currentTimeMillis() - 31L * 24 * 3600 * 1000);
    store.getWritableDatabase().insert("trigger_failures", null, old);
    Intent intent = new Intent(app, GrowthKitBelowLollipopJobService.class)
        .putExtra(GrowthKitJobScheduler.EXTRA_JOB_KEY, key);
    Robolectric.buildService(GrowthKitBelowLollipopJobService.class, intent).create().startCommand(0, 1);
    // Every known looper is drained, not only the main one, so work the job posts anywhere has run
    // before counting.
    for (Looper looper : ShadowLooper.getAllLoopers()) {
      shadowOf(looper).idle();
    }
    return DatabaseUtils.queryNumEntries(store.getReadableDatabase(), "trigger_failures");
  }

  @Test
  public void storageCleanupDropsRecordsOlderThanTheRetention() {
    assertEquals(1, runJob("GK_STORAGE_CLEANUP"));
  }

  @Test
  public void anIntentNamingNoJobIsDropped() {
    assertEquals(2, runJob("GK_NO_SUCH_JOB"));
  }
}

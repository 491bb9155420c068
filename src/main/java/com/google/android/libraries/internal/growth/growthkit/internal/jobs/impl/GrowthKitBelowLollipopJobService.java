package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.app.IntentService;
import android.content.Intent;

import unnamed.GnpComponent;
import unnamed.GnpComponentProvider;
import unnamed.LoggingSupport;
import unnamed.TaggedLogger;

/**
 * IntentService that hands each received intent to the job scheduler of the GnpComponent.
 */
public final class GrowthKitBelowLollipopJobService extends IntentService {

  private static final TaggedLogger LOGGER = TaggedLogger.create("GnpSdk");

  public GrowthKitBelowLollipopJobService() {
    // IntentService uses this name for its worker thread.
    super(GrowthKitBelowLollipopJobService.class.getName());
  }

  /**
   * IntentService runs this on its worker thread, one intent at a time.
   */
  @Override
  public final void onHandleIntent(Intent intent) {
    GnpComponent gnpComponent = null;
    try {
      gnpComponent = GnpComponentProvider.getComponent(this);
    } catch (Exception e) {
      // If component creation throws, log the failure and drop the intent.
      LoggingSupport.logFailure(LOGGER.atError(), "Failed to initialize GrowthKitBelowLollipopJobService", "com/google/android/libraries/internal/growth/growthkit/internal/jobs/impl/GrowthKitBelowLollipopJobService", "getGnpComponent", '&', "GrowthKitBelowLollipopJobService.java", e);
    }
    // Null when creation threw or the provider returned null; the intent is then dropped without
    // being processed.
    if (gnpComponent == null) {
      return;
    }
    gnpComponent.getJobScheduler().processIntent(intent);
  }
}

/*
 * Runs analytics dispatch in a local service. Each start releases any wake lock the helper still
 * holds and logs the call. For the dispatch action, it queues a runnable on the analytics executor
 * that carries the start id, so the work can stop the service later through stopSelfByStartId. A
 * single service helper is created lazily and shared by every lifecycle callback.
 */
package com.google.android.gms.analytics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.AnalyticsContext;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsDispatchRunnable;
import unnamed.ServiceCallbacks;
import unnamed.ServiceHelper;
import unnamed.WakeLockHolder;

public final class AnalyticsService extends Service implements ServiceCallbacks {
  private ServiceHelper serviceHelper;

  @Override
  public final void onCreate() {
    super.onCreate();
    AnalyticsContext.getInstance(getServiceHelper().context)
        .getLogger()
        .info("Local AnalyticsService is starting up");
  }

  @Override
  public final void onDestroy() {
    AnalyticsContext.getInstance(getServiceHelper().context)
        .getLogger()
        .info("Local AnalyticsService is shutting down");
    super.onDestroy();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    ServiceHelper serviceHelper = getServiceHelper();
    try {
      // The helper's lock guards its shared wake lock, and the isHeld check avoids releasing a
      // lock that is no longer held.
      synchronized (AnalyticsHelper.lock) {
        WakeLockHolder wakeLock = AnalyticsHelper.wakeLock;
        if (wakeLock != null && wakeLock.lock.isHeld()) {
          wakeLock.release();
        }
      }
    } catch (SecurityException e) {
      // Releasing the wake lock is best effort.
    }
    AnalyticsContext analyticsContext = AnalyticsContext.getInstance(serviceHelper.context);
    AnalyticsLogger logger = analyticsContext.getLogger();
    if (intent == null) {
      logger.warn("AnalyticsService started with null intent");
    } else {
      String action = intent.getAction();
      logger.info("Local AnalyticsService called. startId, action", startId, action);
      if ("com.google.android.gms.analytics.ANALYTICS_DISPATCH".equals(action)) {
        analyticsContext.getExecutor().execute(
            new AnalyticsDispatchRunnable(serviceHelper, startId, analyticsContext, logger));
      }
    }
    // 2 is Service.START_NOT_STICKY, so the system does not recreate the service after its process
    // is killed unless new start requests are pending.
    return 2;
  }

  private final ServiceHelper getServiceHelper() {
    if (this.serviceHelper == null) {
      this.serviceHelper = new ServiceHelper(this);
    }
    return this.serviceHelper;
  }

  @Override
  public final boolean stopSelfByStartId(int startId) {
    // stopSelfResult stops the service only when startId is the most recent start, so an older
    // dispatch that finishes late cannot end a newer one.
    return stopSelfResult(startId);
  }

  @Override
  public final IBinder onBind(Intent intent) {
    getServiceHelper();
    // Binding is not supported, and this call only makes sure the helper exists.
    return null;
  }
}

/*
 * Collects elapsed-realtime timestamps keyed by integer id until startup is marked complete.
 * PrimesPlugin records into it on onCustomStartupEvent and completes startupFuture on
 * onStartupComplete; after that, new ids are only logged.
 */
package unnamed;

import android.os.SystemClock;

import j$.util.concurrent.ConcurrentHashMap;

public final class CustomTimestampLogger implements StartupFutureProvider {

  private static final Logger LOGGER =
      Logger.getLogger("com/google/android/flutter/plugins/primes/CustomTimestampLogger");
  public final ConcurrentHashMap<Integer, Long> timestamps = new ConcurrentHashMap<>();

  public static final CustomTimestampLogger INSTANCE = new CustomTimestampLogger();

  public final SettableResult startupFuture = new SettableResult(0);

  private CustomTimestampLogger() {}

  public final void recordTimestamp(Integer index) {
    final Long ts = SystemClock.elapsedRealtime();
    if (!startupFuture.isDone()) {
      // putIfAbsent keeps the first time for an id, so recording id 3 at 500 ms and again at 900
      // ms leaves 500.
      timestamps.putIfAbsent(index, ts);
    } else {
      LOGGER
          .atSevere()
          .withInjectedLogSite(
              "com/google/android/flutter/plugins/primes/CustomTimestampLogger",
              "onCustomStartupEvent",
              57,
              "CustomTimestampLogger.java")
          .log("custom timestamps already set. Not setting for key: %s", index);
    }
  }

  @Override
  public final AsyncResult getStartupFuture() {
    return startupFuture;
  }
}

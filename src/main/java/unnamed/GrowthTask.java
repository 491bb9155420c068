/*
 * Runs one of many small, unrelated jobs as a Callable, picked by caseId, with payload as its only
 * input. The payload is cast to the type the chosen case expects, so a mismatched pair fails with
 * ClassCastException when called. The jobs range from checking futures for a non-empty map and
 * installing a security provider before a sync, to account access requests, unblocking an
 * executor, measuring a database, and reading or recording heartbeats. Any exception not caught
 * inside a case propagates from call().
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GrowthTask implements Callable {
  /**
   * Values outside 0 to 19 fall to the default case, which treats the payload as kwv.
   */
  private final int caseId;
  public final Object payload;

  public GrowthTask(Object payload, int caseId) {
    this.caseId = caseId;
    this.payload = payload;
  }

  @Override
  public final Object call() throws Exception {
    switch (caseId) {
      case 0:
        {
          izq logger = GnpComponent.logger;
          // Returns true at the first element whose get() gives a non-empty map; an empty set, or
          // one where every map is empty, gives false.
          Iterator iterator = ((Set) payload).iterator();
          while (iterator.hasNext()) {
            if (!((Map) ((jib) iterator.next()).get()).isEmpty()) {
              return true;
            }
          }
          return false;
        }
      case 1:
        // If the future failed, get() throws ExecutionException, which escapes call().
        return (Boolean) ((Future) payload).get();
      case 2:
        {
          SyncRequest syncRequest = (SyncRequest) payload;
          Exception failure;
          try {
            // Success returns true; only the two exception types below are caught, so any other
            // escapes call().
            fdg.a(syncRequest.config);
            return true;
          } catch (RepairableException e) {
            failure = e;
          } catch (ServicesException e) {
            failure = e;
          }
          ObjectUtils.logException(
              SyncRequest.logger.g(),
              "Failed to install security provider, GrowthKit sync can't run.",
              "com/google/android/libraries/internal/growth/growthkit/internal/sync/impl/PeriodicSyncJob",
              "executeJob",
              'N',
              "PeriodicSyncJob.java",
              failure);
          return false;
        }
      case 3:
        {
          izq logger = SyncTasks.logger;
          return payload;
        }
      case 4:
        {
          izq logger = SyncTasks.logger;
          return payload;
        }
      case 5:
        return ((ObjectHolder) payload).get();
      case 6:
        {
          // Requests access to the device's Google accounts through Google Play services.
          Context context = ((StringArrayHolder) payload).context;
          dxr.checkNotNull(context);
          dnc.g(context, 11400000);
          String packageName = context.getApplicationInfo().packageName;
          hey.f(context);
          // When this holds, access is requested directly: SUCCESS returns true, and any other
          // status goes to dnc.i with the recovery intents. A dsi failure goes to dnc.h, and if
          // that returns, control falls through to the callback path below.
          if (lng.c() && dnc.j(context)) {
            dsn client = new dnm(context);
            ObjectUtils.requireNonNull(packageName, "Client package name cannot be null!");
            dvb requestBuilder = new dvb();
            requestBuilder.b = new drc[] {dmt.b};
            requestBuilder.a = new dnj(packageName, 2);
            requestBuilder.c = 1514;
            fgt task = client.i(requestBuilder.a());
            try {
              Bundle result = (Bundle) dnc.b(task, "google accounts access request");
              String error = result.getString("Error");
              Intent recoveryIntent = (Intent) result.getParcelable("userRecoveryIntent");
              PendingIntent recoveryPendingIntent =
                  (PendingIntent) result.getParcelable("userRecoveryPendingIntent");
              dox status = dox.a(error);
              if (!dox.SUCCESS.equals(status)) {
                dnc.i(context, "requestGoogleAccountsAccess", error, recoveryIntent, recoveryPendingIntent);
                throw new dmw("Invalid state. Shouldn't happen");
              }
              return true;
            } catch (dsi e) {
              dnc.h(e, "google accounts access request");
            }
          }
          // Taken when the check above is false, or after a handled dsi failure.
          dna callback = new dna(packageName, context);
          return (Boolean) dnc.k(context, dnc.c, callback);
        }
      case 7:
        {
          StringArrayHolder holder = (StringArrayHolder) payload;
          String[] keys = StringArrayHolder.DEFAULT_KEYS;
          // Arrays.asList gives a fixed-size view, so callers of cases 7 and 8 cannot add or
          // remove elements.
          return Arrays.asList(dnc.o(holder.context, keys));
        }
      case 8:
        return Arrays.asList(dnc.n(((StringArrayHolder) payload).context));
      case 9:
        return (AccountsResult) ((irk) payload).a();
      case 10:
        ((iyj)
                ((iyj) PigeonInstance.logger.c())
                    .i(
                        "com/google/android/libraries/performance/primes/DeferrableExecutor",
                        "unblockAfterMaxDelay",
                        114,
                        "DeferrableExecutor.java"))
            .r("DeferrableExecutor unblocked after max task delay");
        ((DeferrableExecutor) payload).unblock();
        // Cases 10 and 11 differ only in the logged reason.
        return null;
      case 11:
        ((iyj)
                ((iyj) PigeonInstance.logger.c())
                    .i(
                        "com/google/android/libraries/performance/primes/DeferrableExecutor",
                        "unblockAfterResume",
                        120,
                        "DeferrableExecutor.java"))
            .r("DeferrableExecutor unblocked after onResume");
        ((DeferrableExecutor) payload).unblock();
        return null;
      case 12:
        ((BroadcastReceiver.PendingResult) payload).finish();
        return null;
      case 13:
        return ProcessUtils.getProcessInfo((Context) payload);
      case 14:
        {
          int cacheSize = CacheConstants.cacheSize;
          // Returns one entry per external storage volume; an entry can be null when that volume
          // is not available.
          return ((Context) payload).getExternalCacheDirs();
        }
      case 15:
        return ((ServiceHolder) payload).getService().get();
      case 16:
        {
          RecordSqlDatabase recordDatabase = ((TaskService) payload).store.getDatabase();
          // Size in bytes is page count times page size: 250 pages of 4096 bytes give 1,024,000.
          return recordDatabase.queryForLong(new SqlStatement("PRAGMA page_count"))
              * recordDatabase.queryForLong(new SqlStatement("PRAGMA page_size"));
        }
      case 17:
        {
          LockedCache cache = (LockedCache) payload;
          synchronized (cache.owner.lock) {
            // Cleared under the owner's lock, so code that takes the same lock sees either the old
            // value or null.
            cache.value = null;
          }
          return null;
        }
      case 18:
        {
          Object controller = payload;
          // Takes the same monitor as case 19, so a heartbeat recorded concurrently cannot land
          // between l() reading the list and the m() call.
          synchronized (controller) {
            Object storage = ((jnk) controller).a.a();
            List heartbeats = ((gwg) storage).l();
            ((gwg) storage).m();
            // The resulting JSON has the form
            // {"heartbeats":[{"agent":…,"dates":[…]},…],"version":"2"}.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < heartbeats.size(); i++) {
              jnp heartbeat = (jnp) heartbeats.get(i);
              JSONObject jsonObject = new JSONObject();
              jsonObject.put("agent", heartbeat.a);
              jsonObject.put("dates", new JSONArray(heartbeat.b));
              jsonArray.put(jsonObject);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("heartbeats", jsonArray);
            jsonObject.put("version", "2");
            // The heartbeats are sent as gzipped, base64-encoded JSON.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Bytes flow from JSON through gzip and base64 into the buffer. Closing happens in
            // reverse order: the gzip trailer is written first, then the last base64 bytes are
            // flushed, so the buffer is read only after the try block.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
              gzipOutputStream.write(jsonObject.toString().getBytes("UTF-8"));
            }
            // Base64 output is ASCII, so decoding it as UTF-8 loses nothing.
            return byteArrayOutputStream.toString("UTF-8");
          }
        }
      case 19:
        {
          Object controller = payload;
          synchronized (controller) {
            Object storage = ((jnk) controller).a.a();
            // Records the current wall-clock time together with the user agent from b.
            long currentTimeMillis = System.currentTimeMillis();
            String userAgent = ((jpc) ((jnk) controller).b.a()).a();
            ((gwg) storage).o(currentTimeMillis, userAgent);
          }
          return null;
        }
      default:
        return ((kwv) payload).b(null);
    }
  }
}

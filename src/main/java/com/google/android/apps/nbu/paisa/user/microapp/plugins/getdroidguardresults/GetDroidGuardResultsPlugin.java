/*
 * Turns the request payload, a flat JSON object, into a string map and asks the DroidGuard client
 * for results for those arguments. The scheduler hands the async outcome to a shared callback
 * registered in initialize and built with this plugin. An empty payload, or an object with no
 * keys, is answered at once with status 2 and a message. Malformed JSON is rethrown instead of
 * being answered. setCallback must run before either error reply.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.getdroidguardresults;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ArgsBuilder;
import unnamed.Callbacks;
import unnamed.Checks;
import unnamed.DroidGuardCallback;
import unnamed.DroidGuardClient;
import unnamed.Executor;
import unnamed.FragmentHost;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.Logger;
import unnamed.MapBuilders;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.Request;
import unnamed.FutureCallback;
import unnamed.Scheduler;
import unnamed.Tasks;

/** Plugin that provides DroidGuard results for the arguments given in the request's JSON payload. */
public final class GetDroidGuardResultsPlugin implements Plugin, LifecycleMixin {
  public static final Logger logger =
      Logger.forName("com/google/android/apps/nbu/paisa/user/microapp/plugins/getdroidguardresults/GetDroidGuardResultsPlugin");

  private final DroidGuardClient droidGuardClient;
  private final FutureCallback resultCallback = new DroidGuardCallback(this);
  private final Scheduler scheduler;
  public final Lifecycle lifecycle;
  public final Executor executor;
  public PluginCallback callback;

  public GetDroidGuardResultsPlugin(
      Scheduler scheduler, DroidGuardClient droidGuardClient, FragmentHost host, Executor executor) {
    this.scheduler = scheduler;
    this.droidGuardClient = droidGuardClient;
    this.lifecycle = host.getLifecycle();
    this.executor = executor;
  }

  @Override
  public void initialize() {
    scheduler.register(resultCallback);
  }

  @Override
  public void start() {}

  @Override
  public void stop() {}

  @Override
  public void setCallback(PluginCallback c) {
    this.callback = c;
  }

  @Override
  public void handleRequest(Request request) {
    // The payload must not be null, since isEmpty is called on it directly.
    if (!request.payload.isEmpty()) {
      String payloadString = request.payload;
      ArgsBuilder builder = MapBuilders.builder();
      try {
        JSONObject jsonObject = new JSONObject(payloadString);
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
          String key = iterator.next();
          // getString turns numbers and booleans into text, so {"n":5} puts "n" -> "5".
          String value = jsonObject.getString(key);
          builder.put(key, value);
        }
      } catch (JSONException e) {
        // Text that is not a JSON object, such as "abc" or "[1]", ends here; the failure is thrown
        // to the caller instead of being sent as a status 2 reply.
        throw new RuntimeException(e);
      }
      Map<String, String> inputArgs = builder.build();

      // "{}" parses fine but yields no arguments, so it gets "No args provided" rather than a
      // client call.
      if (inputArgs.isEmpty()) {
        PluginCallback callback = this.callback;
        Checks.checkNotNull(callback);
        callback.sendResult(
            request,
            2,
            "No args provided");
        return;
      }

      // Reached only with at least one argument; each request starts a new client call, with no
      // caching.
      scheduler.listen(
          Tasks.create(
              droidGuardClient.getResults(inputArgs)),
          Callbacks.forRequest(request),
          resultCallback);
    } else {
      PluginCallback callback = this.callback;
      Checks.checkNotNull(callback);
      callback.sendResult(
          request,
          2,
          "Empty payload");
    }
  }

  @Override
  public void onCreate(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onStart(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onStop(LifecycleEvent lifecycleEvent) {}
}

/*
 * Serves the device id. When cachedDeviceId is set, the reply is sent at once with status 1 as the
 * text of its deviceId field. Otherwise the provider's result is wrapped in a task, and the
 * scheduler hands it to a shared callback registered in initialize and built with this plugin.
 * Unlike its neighbors, this plugin keeps the whole FragmentHost rather than just its lifecycle.
 * Nothing in this class fills the cache.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.getdeviceid;

import unnamed.Callbacks;
import unnamed.Checks;
import unnamed.DeviceIdCallback;
import unnamed.DeviceIdInfo;
import unnamed.DeviceIdProvider;
import unnamed.Executor;
import unnamed.FragmentHost;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.Logger;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.Request;
import unnamed.FutureCallback;
import unnamed.Scheduler;
import unnamed.Tasks;

/** Plugin that provides the device id. */
public final class GetDeviceIdPlugin implements Plugin, LifecycleMixin {

  public static final Logger logger =
      Logger.forName("com/google/android/apps/nbu/paisa/user/microapp/plugins/getdeviceid/GetDeviceIdPlugin");

  private final FutureCallback resultCallback = new DeviceIdCallback(this);
  private final DeviceIdProvider deviceIdProvider;
  private final Scheduler scheduler;
  public final FragmentHost host;
  public final Executor executor;
  /**
   * Null means not fetched yet, so each request before it is set starts its own provider call.
   */
  public DeviceIdInfo cachedDeviceId;
  public PluginCallback callback;

  public GetDeviceIdPlugin(
      Scheduler scheduler, DeviceIdProvider deviceIdProvider, FragmentHost host, Executor executor) {
    this.scheduler = scheduler;
    this.deviceIdProvider = deviceIdProvider;
    this.host = host;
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
    if (cachedDeviceId != null) {
      PluginCallback callback = this.callback;
      Checks.checkNotNull(callback);
      // String.valueOf turns the deviceId field into text; a null field would be sent as "null".
      callback.sendResult(
          request,
          1,
          String.valueOf(cachedDeviceId.deviceId));
    } else {
      // A miss is answered later through resultCallback, matched to this request by
      // Callbacks.forRequest.
      scheduler.listen(
          Tasks.createCacheable(deviceIdProvider.getDeviceId()),
          Callbacks.forRequest(request),
          resultCallback);
    }
  }

  @Override
  public void onCreate(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onStart(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onStop(LifecycleEvent lifecycleEvent) {}
}

/*
 * Serves the client metadata string. When cachedMetadata holds a value, the reply is sent at once
 * with status 1. Otherwise the provider's metadata is wrapped in a task, and the scheduler passes
 * its outcome to a shared callback registered in initialize and built with this plugin. This class
 * only reads the cache and never sets it. The lifecycle hooks and start/stop do nothing.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.getclientmetadata;

import unnamed.Callbacks;
import unnamed.Checks;
import unnamed.ClientMetadataCallback;
import unnamed.Executor;
import unnamed.FragmentHost;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.Logger;
import unnamed.MetadataProvider;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.Request;
import unnamed.FutureCallback;
import unnamed.Scheduler;
import unnamed.Tasks;

/** Plugin that provides the client metadata. */
public final class GetClientMetadataPlugin implements Plugin, LifecycleMixin {

  public static final Logger logger =
      Logger.forName("com/google/android/apps/nbu/paisa/user/microapp/plugins/getclientmetadata/GetClientMetadataPlugin");

  private final FutureCallback resultCallback = new ClientMetadataCallback(this);
  private final MetadataProvider metadataProvider;
  private final Scheduler scheduler;
  public final Lifecycle lifecycle;
  public final Executor executor;
  /**
   * Null means no value yet; until it is set, every request goes to the provider, so two early
   * requests each start a fetch.
   */
  public String cachedMetadata;
  public PluginCallback callback;

  public GetClientMetadataPlugin(
      Scheduler scheduler, MetadataProvider metadataProvider, FragmentHost host, Executor executor) {
    this.scheduler = scheduler;
    this.metadataProvider = metadataProvider;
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
    if (cachedMetadata != null) {
      PluginCallback callback = this.callback;
      // A cached reply requires setCallback to have been called first.
      Checks.checkNotNull(callback);
      callback.sendResult(request, 1, cachedMetadata);
    } else {
      // On a miss the reply arrives later through resultCallback; Callbacks.forRequest ties it to
      // this request.
      scheduler.listen(
          Tasks.createCacheable(metadataProvider.getMetadata()),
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

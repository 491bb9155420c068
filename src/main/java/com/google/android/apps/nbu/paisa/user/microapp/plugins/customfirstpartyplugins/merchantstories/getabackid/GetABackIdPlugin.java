/*
 * Answers requests with an id fetched asynchronously from a ServiceHandle. initialize registers a
 * shared result callback with the scheduler and creates the handle, so it must run before
 * handleRequest, or manager is still null. Each request starts a new requestId call, and the
 * scheduler delivers the outcome to that callback, which is built with a reference to this plugin.
 * Start, stop and the lifecycle hooks do nothing.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.merchantstories.getabackid;

import android.content.Context;

import unnamed.Callbacks;
import unnamed.Executor;
import unnamed.FragmentHost;
import unnamed.GetABackIdCallback;
import unnamed.TaskFutures;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.Logger;
import unnamed.Plugin;
import unnamed.PluginCallback;
import unnamed.Request;
import unnamed.FutureCallback;
import unnamed.Scheduler;
import unnamed.ServiceFactory;
import unnamed.ServiceHandle;
import unnamed.Tasks;

/** Plugin that requests an id from a service handle and returns it to the caller. */
public final class GetABackIdPlugin implements Plugin, LifecycleMixin {
  public static final Logger logger =
      Logger.forName("com/google/android/apps/nbu/paisa/user/microapp/plugins/customfirstpartyplugins/merchantstories/getabackid/GetABackIdPlugin");

  private final Context context;
  /**
   * One callback instance serves every request; which request a result belongs to travels with
   * Callbacks.forRequest, not with the callback.
   */
  private final FutureCallback resultCallback = new GetABackIdCallback(this);
  private final Scheduler scheduler;
  public final Lifecycle lifecycle;
  public final Executor executor;
  public PluginCallback responder;
  ServiceHandle manager;

  public GetABackIdPlugin(FragmentHost host, Scheduler scheduler, Executor executor) {
    this.scheduler = scheduler;
    this.executor = executor;

    context = host.getContext();
    this.lifecycle = host.getLifecycle();
  }

  @Override
  public void initialize() {
    scheduler.register(resultCallback);
    // The handle is created here rather than in the constructor, so it stays null until initialize
    // runs.
    manager = ServiceFactory.create(context);
  }

  @Override
  public void start() {}

  @Override
  public void stop() {}

  @Override
  public void setCallback(PluginCallback callback) {
    responder = callback;
  }

  @Override
  public void handleRequest(Request request) {
    // Nothing is cached: every request issues a fresh requestId, converted to a future and then a
    // task before the scheduler tracks it.
    scheduler.listen(
        Tasks.createFromFuture(TaskFutures.toFuture(manager.requestId())), Callbacks.forRequest(request), resultCallback);
  }

  @Override
  public void onCreate(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onStart(LifecycleEvent lifecycleEvent) {}

  @Override
  public void onStop(LifecycleEvent lifecycleEvent) {}
}

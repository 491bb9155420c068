/*
 * Forwards calls to a Flutter method channel through a handler on the main looper, queuing them as
 * DeferredTask objects until registerCallbacks supplies the channel. All three methods synchronize
 * on the instance, so the channel field and the pending list change together. Registration replays
 * the queue in arrival order, then empties it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class PushMessagingChannel {
  private static final iyl logger = iyl.m("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingMethodChannel");
  public final Handler handler;
  private final iqv hooks;
  public MethodChannel methodChannel;
  private final ArrayList pendingCalls;

  public PushMessagingChannel(Context context, iqv hooks) {
    ArrayList arrayList = new ArrayList();
    this.pendingCalls = arrayList;
    this.handler = new Handler(context.getMainLooper());
    this.hooks = hooks;
  }

  public final synchronized void invokeMethod(String method, Object arguments) {
    if (this.methodChannel != null) {
      this.handler.post(new DeferredTask(this, method, arguments, 0));
      return;
    }
    ((iyj) ((iyj) logger.f().g(izr.a, "pushmessaging.methodutl")).i("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingMethodChannel", "invokeMethod", 63, "PushMessagingMethodChannel.java")).u("Queuing up callback (%s) until registerCallbacks is called.", method);
    iqv hooks = this.hooks;
    // While the call is queued, the hooks may be asked to start an Executable built by
    // ComponentFactory kind 0. The call is queued either way.
    if (hooks.f() || Executable.isAvailable()) {
      ((Executable) hooks.c(new ComponentFactory(0))).execute();
    }
    this.pendingCalls.add(new DeferredTask(this, method, arguments, 2));
  }

  final synchronized void registerCallbacks(MethodChannel methodChannel) {
    this.methodChannel = methodChannel;
    // A null channel clears registration and leaves the queue intact. Replayed kind-2 tasks only
    // post to the handler, so the real channel calls run later on the main thread.
    if (methodChannel != null) {
      List list = this.pendingCalls;
      int size = list.size();
      for (int i = 0; i < size; i++) {
        ((Runnable) list.get(i)).run();
      }
      this.pendingCalls.clear();
    }
  }

  final synchronized Future invokeMethodWithReturnedValue(Object arguments) {
    if (this.methodChannel != null) {
      OutcomeResult outcomeResult = new OutcomeResult();
      this.handler.post(new DeferredCall(this, arguments, outcomeResult, 14));
      // The caller gets the future at once, tied to the OutcomeResult carried by the posted
      // DeferredCall.
      return outcomeResult.results;
    }
    if (this.hooks.f() || Executable.isAvailable()) {
      OutcomeResult outcomeResult = new OutcomeResult();
      this.pendingCalls.add(new DeferredTask(this, arguments, outcomeResult, 4));
      ((Executable) this.hooks.c(new ComponentFactory(0))).execute();
      return outcomeResult.results;
    }
    ((iyj) ((iyj) logger.h().g(izr.a, "pushmessaging.methodutl")).i("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingMethodChannel", "invokeMethodWithReturnedValue", 102, "PushMessagingMethodChannel.java")).u("Dropping push messaging plugin method call (%s) because channel is not hooked up.", "onMessage");
    // With no channel and no way to start one, the call is dropped and null is returned, so
    // callers must check for null.
    return null;
  }
}

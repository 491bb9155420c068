package unnamed;

import android.content.Context;
import android.os.Handler;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;

/** Manages and coordinates the Push Messaging Flutter method channel calls. */
public final class PushMessagingMethodChannel {

  private static final Logger logger = Logger.forName("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingMethodChannel");

  /**
   * Guarded by this. Filled while channel is null and drained by setChannel.
   */
  private final ArrayList pendingTasks = new ArrayList<>();
  private final ClientRegistry registry;

  /** The channel through which the message is sent to the Flutter code. */
  public MethodChannel channel;
  public final Handler mainHandler;

  public PushMessagingMethodChannel(Context context, ClientRegistry registry) {
    this.mainHandler = new Handler(context.getMainLooper());
    this.registry = registry;
  }

  /**
   * Invokes a method in the Flutter code, queueing the call until the channel is set. Calls are
   * posted to the main thread.
   *
   * @param name The name of the method on the Dart side
   * @param argument The argument passed to the Dart side
   */
  public final void invokeMethod(String name, Object argument) {
    // The check and the enqueue share the lock, so setChannel cannot drain the queue between them
    // and leave a call stranded.
    synchronized (this) {
      if (channel != null) {
        mainHandler.post(new ChannelTask(this, name, argument, 8));
      } else {
        String tagKey = LogMetadataKeys.TAG;
        if (EngineHolder.instance != null) {
          ((EngineHolder) registry.lookup(new Lookup(4))).ensureEngineOnMainThread();
        }
        pendingTasks.add(new ChannelTask(this, name, argument, 9));
      }
    }
  }

  final synchronized void setChannel(MethodChannel channel) {
    this.channel = channel;
    // Queued tasks run synchronously on the calling thread, in the order they were added, while
    // the lock is held. Setting null keeps the queue intact.
    if (channel != null) {
      ArrayList tasks = pendingTasks;
      int size = tasks.size();
      for (int i = 0; i < size; i++) {
        ((Runnable) tasks.get(i)).run();
      }
      // The queue is cleared after the run, so each queued call runs exactly once.
      tasks.clear();
    }
  }

  /**
   * Returns null only when there is no channel and the engine is not initialized. Callers treat
   * null as an instruction to show the message.
   */
  final ListenableFuture invokeMethodWithReturnedValue(Object obj) {
    synchronized (this) {
      if (channel != null) {
        MethodOutcomeResult result = new MethodOutcomeResult();
        mainHandler.post(new ChannelTask(this, obj, result, 12));
        return result.future;
      } else {
        if (EngineHolder.isInitialized()) {
          MethodOutcomeResult result = new MethodOutcomeResult();
          // The task is queued before the engine is requested, so it is already pending when
          // setChannel drains the queue.
          pendingTasks.add(new ChannelTask(this, obj, result, 13));
          ((EngineHolder) registry.lookup(new Lookup(4))).ensureEngineOnMainThread();
          return result.future;
        } else {
          logger
              .atWarning()
              .with(LogMetadataKeys.TAG, "pushmessaging.methodutl")
              .withInjectedLogSite(
                  "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingMethodChannel",
                  "invokeMethodWithReturnedValue",
                  105,
                  "PushMessagingMethodChannel.java")
              .logWithArgument(
                  "Dropping push messaging plugin method call (%s) because channel is not hooked up.",
                  "onMessage");
          return null;
        }
      }
    }
  }
}

/*
 * Delivers method calls to Dart through a MethodChannel, always by posting them to the main
 * looper, and queues them while no channel is attached. send, invokeMethod and sendWithResult all
 * reach dispatch. attachChannel and attach both reach registerChannel, which replays the queue in
 * arrival order and then empties it. The queue is read and changed only under this object's
 * monitor.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;

public final class ChannelCallbackQueue {
    public MethodChannel channel;
    public final Handler mainHandler;
    /**
     * Runnables waiting for a channel, kept in arrival order.
     */
    private final ArrayList pendingCallbacks;

    public ChannelCallbackQueue(Application application) {
        pendingCallbacks = new ArrayList<>();
        mainHandler = new Handler(application.getMainLooper());
    }

    public final synchronized void send(String method, Object data) {
        sendWithResult(method, data, null);
    }


    /** Same as {@link #send}. */
    public final void invokeMethod(String method, Object data) {
        send(method, data);
    }

    public final synchronized void sendWithResult(String method, Object data, MethodChannel.Result result) {
        dispatch(method, data, result, null);
    }

    /**
     * retryData is a fallback answer. With no channel, a non-null result plus a non-null retryData
     * is answered at once with retryData instead of being queued. The public send paths pass null
     * retryData, so without a channel they always queue.
     */
    public final void dispatch(String method, Object data, MethodChannel.Result result, Object retryData) {
        synchronized (this) {
            if (channel != null) {
                mainHandler.post(() -> channel.invokeMethod(method, data, result));
            } else {
                // With no channel yet, this asks EngineHolder to bring up the engine when it has
                // an instance. Without one, the call is only queued.
                if (EngineHolder.isInitialized()) {
                    EngineHolder.getInstance().ensureEngineOnMainThread();
                }
                if (result == null || retryData == null) {
                    String.format("Queuing up callback (%s) until registerCallbacks is called.", method);
                    // Replayed by registerChannel, which posts the call to the main thread.
                    pendingCallbacks.add((Runnable) () -> mainHandler.post(() -> channel.invokeMethod(method, data, result)));
                } else {
                    result.success(retryData);
                }
            }
        }
    }

    /** Same as {@link #registerChannel}. */
    public final void attachChannel(MethodChannel channel) {
        registerChannel(channel);
    }

    /** Same as {@link #registerChannel}. */
    public final void attach(MethodChannel channel) {
        registerChannel(channel);
    }

    public final synchronized void registerChannel(MethodChannel channel) {
        this.channel = channel;
        // A null channel only clears the field, so later calls queue again.
        if (channel != null) {
            ArrayList pendingCallbacks = this.pendingCallbacks;
            int size = pendingCallbacks.size();
            // Each runnable only posts to the main handler, so replay never runs invokeMethod
            // inline and the list does not grow during the loop.
            for (int i = 0; i < size; i++) {
                ((Runnable) pendingCallbacks.get(i)).run();
            }
            pendingCallbacks.clear();
        }
    }
}

/*
 * Runs one deferred action chosen by an integer kind. It casts the stored target and argument to
 * the types that kind expects, so a mismatched target and kind fails with ClassCastException when
 * the action runs. The constructors differ only in whether an extra value is kept: only the
 * five-argument one stores it, and the array parameters are ignored. Kinds 2 and 5 share
 * SinkHandler, which writes the sink of the listening Dart side into the camera object and writes
 * null on cancel.
 */
package unnamed;

import android.app.NotificationManager;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Small pieces of work posted to a thread. Kinds: 1 sends a camera state change to Dart; 2 and 5
 * set up the camera event channel of a Camera2 or CameraX camera on the UI thread; 3 sends an
 * image-stream map to an event sink; 6 forgets a closed network stream; 8 creates the notification channels of a device config;
 * 14 to 16 answer an SMS send call with its state map. Other kinds do nothing.
 */
public final class EventRunnable implements Runnable {
    private final Object target;
    private final Object argument;
    private final Object extra;
    private final int kind;

    public EventRunnable(Object target, Object argument, int kind) {
        this(target, argument, null, kind, null);
    }

    /**
     * The char array is ignored and no extra is kept, so a kind 1 event built this way carries a
     * null errorDescription.
     */
    public EventRunnable(Object target, Object argument, int kind, char[] unused) {
        this(target, argument, null, kind, null);
    }

    public EventRunnable(Object target, Object argument, Object extra, int kind, byte[] unused) {
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                // Kind 1 needs the five-argument constructor to carry an error text. While no Dart
                // listener holds the sink, the field is null and the event is not sent.
                EventChannel.EventSink sink = ((CameraController) target).eventSink;
                if (sink != null) {
                    Map<String, Object> event = new HashMap<>();
                    // String.valueOf gives the text "null" for a null argument instead of
                    // throwing.
                    event.put("eventType", String.valueOf(argument));
                    event.put("errorDescription", extra);
                    sink.success(event);
                }
                return;
            }
            case 2:
                // The sink field stays null until Dart starts listening on this channel name. Kind
                // 1 checks for that null before sending.
                new EventChannel((BinaryMessenger) argument, "plugins.flutter.io/camera/events")
                        .setStreamHandler(new SinkHandler(sink -> ((Camera2Impl) target).eventSink = sink));
                return;
            case 5:
                new EventChannel((BinaryMessenger) argument, "plugins.flutter.io/camera/events")
                        .setStreamHandler(new SinkHandler(sink -> ((CameraXController) target).eventSink = sink));
                return;
            case 3:
                ((EventChannel.EventSink) target).success(argument);
                return;
            case 6:
                ((BidirectionalStreamClient) target).streams.remove(argument);
                return;
            case 8:
                ((NotificationChannelManager) target).createChannels((DeviceInfoMessage) argument);
                return;
            case 14:
            case 15:
            case 16:
                ((MethodChannel.Result) target).success(argument);
                return;
            default:
        }
    }

    /** Keeps the sink of the listening Dart side, and drops it when Dart stops listening. */
    private static final class SinkHandler implements EventChannel.StreamHandler {
        private final java.util.function.Consumer<EventChannel.EventSink> setter;

        SinkHandler(java.util.function.Consumer<EventChannel.EventSink> setter) {
            this.setter = setter;
        }

        @Override
        public void onListen(Object arguments, EventChannel.EventSink events) {
            setter.accept(events);
        }

        @Override
        public void onCancel(Object arguments) {
            // Writing null on cancel makes kind 1 skip sending, so no event goes to a stream Dart
            // has stopped listening to.
            setter.accept(null);
        }
    }
}

/*
 * A Runnable posted with a target and up to two values, dispatching on caseId when it runs. Case 6
 * builds an event map for a CameraXController's sink; case 18 detaches and ends a
 * PlaybackResourceManager's current sink. Any other caseId throws an IllegalStateException when
 * run, not when constructed.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * A step posted to another thread, chosen by {@code caseId}: 6 sends a camera state (and error
 * text) of a {@link CameraXController} to its Flutter event sink; 18 ends the event stream of a
 * populous session's resources once the session is closed.
 */
public final class IndexedRunnable implements Runnable {
    private final Object target;
    private final Object first;
    private final Object second;
    private final int caseId;

    public IndexedRunnable(Object target, int caseId) {
        // A shorthand for cases that need only the target; first and second stay null.
        this(target, null, null, caseId, null);
    }

    public IndexedRunnable(Object target, Object first, Object second, int caseId, byte[] unused) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 6: {
                EventChannel.EventSink sink = ((CameraXController) target).eventSink;
                // With no sink set, the state is dropped rather than queued.
                if (sink != null) {
                    Map<String, Object> event = new HashMap<>();
                    // String.valueOf turns a null state into the text "null" instead of failing.
                    event.put("eventType", String.valueOf(first));
                    if (second != null) {
                        event.put("errorDescription", second);
                    }
                    sink.success(event);
                }
                return;
            }
            case 18: {
                // The populous session is closed: end its event stream, if Dart listens to it.
                PlaybackResourceManager resources = (PlaybackResourceManager) target;
                Object sink = resources.current;
                // Cleared before endOfStream, so the manager no longer refers to the stream even
                // if ending it throws; a later run finds null and does nothing.
                resources.current = null;
                if (sink instanceof EventChannel.EventSink) {
                    ((EventChannel.EventSink) sink).endOfStream();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}

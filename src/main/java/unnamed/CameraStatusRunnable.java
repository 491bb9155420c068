package unnamed;

import io.flutter.plugin.common.EventChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a camera status event ({@link CameraState} and an optional error description) to the
 * Flutter event sink of a {@link Camera2Impl}; posted to the UI thread.
 */
public final class CameraStatusRunnable implements Runnable {
    private final Object camera;
    private final Object state;
    private final Object errorDescription;
    private final int kind;

    public CameraStatusRunnable(Object camera, Object state, Object errorDescription, int kind, char[] unused) {
        this.camera = camera;
        this.state = state;
        this.errorDescription = errorDescription;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventChannel.EventSink sink = ((Camera2Impl) camera).eventSink;
        if (sink == null) {
            return;
        }
        Map<String, Object> event = new HashMap<>();
        event.put("cameraState", ((CameraState) state).value);
        if (errorDescription != null) {
            event.put("error", errorDescription);
        }
        sink.success(event);
    }
}

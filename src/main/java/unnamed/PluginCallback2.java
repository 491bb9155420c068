package unnamed;

import io.flutter.plugin.common.EventChannel;

/** Speech plugin state: the Flutter event sink of the active request. */
public final class PluginCallback2 {
    public EventChannel.EventSink eventSink;
    public Object activeRequest;
}

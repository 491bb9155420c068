/*
 * A Runnable carrying a bridge and the page's message; value is stored, but run never reads it.
 */
package unnamed;

/**
 * A JavaScript bridge call run on the main thread: hands the page's message to the sink of the
 * bridge's holder (nothing when the bridge was disposed meanwhile).
 */
public class IndexedTask implements Runnable {
    private final MicroappJavaScriptBridge microappJavaScriptBridge;
    private final String stringValue;
    private final int value;
    public IndexedTask(MicroappJavaScriptBridge microappJavaScriptBridge, String stringValue, int value) {
        this.microappJavaScriptBridge = microappJavaScriptBridge;
        this.stringValue = stringValue;
        this.value = value;
    }

    @Override
    public void run() {
        JsBridge host = microappJavaScriptBridge.host;
        // Both the holder and its sink are checked, so a message that arrives after either one is
        // cleared is dropped silently.
        if (host != null && host.sink != null) {
            host.sink.send(stringValue);
        }
    }
}

package unnamed;

/** A JavaScript bridge call to run on the main thread: the bridge, the message and its index. */
public class IndexedTask {
    private final MicroappJavaScriptBridge microappJavaScriptBridge;
    private final String stringValue;
    private final int value;
    public IndexedTask(MicroappJavaScriptBridge microappJavaScriptBridge, String stringValue, int value) {
        this.microappJavaScriptBridge = microappJavaScriptBridge;
        this.stringValue = stringValue;
        this.value = value;
    }
}

package unnamed;

/** The indexed task type. */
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

package unnamed;

/** The unregister request type. */
public class UnregisterRequest {
    private final String stringValue;
    private final int value;
    public UnregisterRequest(String stringValue, int value) {
        this.stringValue = stringValue;
        this.value = value;
    }
}

package unnamed;

/** The method result handler type. */
public class MethodResultHandler {
    private final Object objectValue;
    private final int value;
    public MethodResultHandler(Object objectValue, int value) {
        this.objectValue = objectValue;
        this.value = value;
    }
}

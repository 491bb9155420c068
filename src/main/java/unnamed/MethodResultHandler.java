package unnamed;

/** Answers a method call with the outcome of a task, picked by case number. */
public class MethodResultHandler {
    private final Object objectValue;
    private final int value;
    public MethodResultHandler(Object objectValue, int value) {
        this.objectValue = objectValue;
        this.value = value;
    }
}

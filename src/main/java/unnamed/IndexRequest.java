package unnamed;

/** A request to index documents. */
public class IndexRequest {
    private final int value;
    private final Object objectValue;
    private final Object objectValue2;
    private final String[] stringValue;
    private final Object objectValue4;
    private final Object objectValue5;
    private final Object objectValue6;
    public IndexRequest(int value, Object objectValue, Object objectValue2, String[] stringValue, Object objectValue4, Object objectValue5, Object objectValue6) {
        this.value = value;
        this.objectValue = objectValue;
        this.objectValue2 = objectValue2;
        this.stringValue = stringValue;
        this.objectValue4 = objectValue4;
        this.objectValue5 = objectValue5;
        this.objectValue6 = objectValue6;
    }
}

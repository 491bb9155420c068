package unnamed;

/** The type operation response type. */
public class TypeOperationResponse {
    public static final TypeOperationResponse DEFAULT_INSTANCE = new TypeOperationResponse();
    public Object status;
    public int bitField0;
    public Object toByteArray() {
        return toByteArray;
    }
    private Object toByteArray;
}

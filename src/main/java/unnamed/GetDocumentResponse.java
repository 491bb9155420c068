package unnamed;

/** The get document response type. */
public class GetDocumentResponse {
    public static final GetDocumentResponse DEFAULT_INSTANCE = new GetDocumentResponse();
    public Object status;
    public int bitField0;
    public Object thing;
    public Object toByteArray() {
        return toByteArray;
    }
    private Object toByteArray;
}

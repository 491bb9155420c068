package unnamed;

/** The record response type. */
public class RecordResponse {
    public Object result;
}

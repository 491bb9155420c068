package unnamed;

/** The status of a response message: a code and message. */
public final class ResponseStatus implements OperationStatus {
    public static Object defaultInstance;
    public int code;
    public int bitField0;
    public Object message;
}

package unnamed;

/** Thrown when a protocol message does not match its schema. */
public class ProtoSchemaException extends RuntimeException {
    public Throwable toInvalidProto() {
        return toInvalidProto;
    }
    private Throwable toInvalidProto;
    public ProtoSchemaException() {
    }
}

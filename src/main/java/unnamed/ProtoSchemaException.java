package unnamed;

/** The proto schema exception error. */
public class ProtoSchemaException extends RuntimeException {
    public Throwable toInvalidProto() {
        return toInvalidProto;
    }
    private Throwable toInvalidProto;
    public ProtoSchemaException() {
    }
}

package unnamed;

/** The proto schema exception error. */
public class ProtoSchemaException extends RuntimeException {
    public Object toInvalidProto() {
        return toInvalidProto;
    }
    private Object toInvalidProto;
    public ProtoSchemaException() {
    }
}

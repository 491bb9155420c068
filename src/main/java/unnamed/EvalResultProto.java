package unnamed;

/** The eval result proto type. */
public class EvalResultProto {
    public static final EvalResultProto DEFAULT_INSTANCE = new EvalResultProto();
    public ProtoList entries_;
    public Object toByteArray() {
        return toByteArray;
    }
    private Object toByteArray;
}

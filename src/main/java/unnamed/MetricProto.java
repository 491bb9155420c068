/*
 * A message whose schema names two fields, bitField and kind; dynamicMethod serves the generic
 * operations, and the static block, run at class load, builds and registers the default instance.
 */
package unnamed;

/** A recorded startup metric; kind says which measurement it holds. */
public final class MetricProto extends ProtoMessage2 {
    public static final MetricProto DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField;
    public int kind;

    static {
        MetricProto instance = new MetricProto();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MetricProto.class, instance);
    }

    /**
     * Private, so new instances come only from dynamicMethod code 4 or from the default instance.
     */
    private MetricProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField", "kind"});
            case 3:
                return new MetricProto();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checks the volatile field, then checks it again under the class lock, so only
                // one ParserFactory is created; the field is read once more to return it.
                if (parser == null) {
                    synchronized (MetricProto.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}

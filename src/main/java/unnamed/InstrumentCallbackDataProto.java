package unnamed;

/** The instrument callback data proto type. */
public class InstrumentCallbackDataProto {
    public static final InstrumentCallbackDataProto DEFAULT_INSTANCE = new InstrumentCallbackDataProto();
    public int bitField0;
    public Object f1InstrumentId;
}

/*
 * Message class carrying a filter config, an incremental read state and a bitField0 word. Like the
 * other messages here, it answers generic operations through a and builds its default instance
 * when the class loads.
 */
package unnamed;

/** A request to the SMS reader plugin: the filter to apply and, for incremental reads, the state to resume from. */
public class SmsReaderPluginRequest extends qkq implements qlp {
    public static final SmsReaderPluginRequest DEFAULT_INSTANCE;

    public int bitField0;
    public SmsFilterConfig filterConfig;
    public IncrementalReadState readState;

    protected SmsReaderPluginRequest() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // For example, a(6, x) computes 5 and returns the shared DEFAULT_INSTANCE, not a copy.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SmsReaderPluginRequest();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SmsReaderPluginRequest.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SmsReaderPluginRequest();
        qkq.I(SmsReaderPluginRequest.class, DEFAULT_INSTANCE);
    }
}

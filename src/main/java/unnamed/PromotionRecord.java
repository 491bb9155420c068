/*
 * Lite protocol-buffer message holding a resource id, an int state, a timestamp, a targeting rule
 * and an int bit field. Its one DEFAULT_INSTANCE is registered with ProtoMessage2 when the class
 * loads.
 */
package unnamed;

/** What is stored about a promotion shown to an account: its resource, state and time. */
public final class PromotionRecord extends ProtoMessage2 implements MessageSchemaOwner {

    public static final PromotionRecord DEFAULT_INSTANCE;
    public int bitField;
    public ResourceIdProto resourceId;
    /**
     * Kept as an int rather than a PromotionState; getNumber() gives the int that matches each
     * state.
     */
    public int state;
    public TimestampProto timestamp;
    public TargetingRule targetingRule;

    static {
        PromotionRecord instance = new PromotionRecord();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(PromotionRecord.class, instance);
    }


    private PromotionRecord() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The method number is lowered by one: method 4 reaches case 3 and returns a new empty
        // record, method 7 returns the parser, and numbers without a case return null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PromotionRecord();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(PromotionRecord.class);
            default:
                return null;
        }
    }
}

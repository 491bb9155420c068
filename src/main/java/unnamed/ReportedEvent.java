/*
 * Message whose kind tells which event payload holds; dynamicMethod answers the generic requests
 * of ProtoMessage2.
 */
package unnamed;

/** An event reported to the promotions pipeline: a client-context event (kind 1) or a visual-element event (kind 2). */
public final class ReportedEvent extends ProtoMessage2 implements MessageSchemaOwner {

    public static final ReportedEvent DEFAULT_INSTANCE;
    public int kind;
    public Object payload;

    static {
        ReportedEvent instance = new ReportedEvent();
        DEFAULT_INSTANCE = instance;
        // Registration gets the same object that is stored in DEFAULT_INSTANCE, which operation 6
        // returns.
        ProtoMessage2.registerDefaultInstance(ReportedEvent.class, instance);
    }


    private ReportedEvent() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operations 3 to 7 reach cases 2 to 6; operations 1 and 2, and any other value, return
        // null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ReportedEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // No parser is kept in this class, so ProtoMessage2.parser is asked on every call.
                return ProtoMessage2.parser(ReportedEvent.class);
            default:
                return null;
        }
    }
}

/*
 * A message type with no fields. A static block registers it once as its class's default instance,
 * and dynamicMethod answers requests from ProtoMessage2 by number.
 */
package unnamed;

/** The event of a survey being dismissed. */
public final class SurveyDismissedEvent extends ProtoMessage2 implements MessageSchemaOwner {

    public static final SurveyDismissedEvent DEFAULT_INSTANCE;


    static {
        SurveyDismissedEvent instance = new SurveyDismissedEvent();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(SurveyDismissedEvent.class, instance);
    }


    private SurveyDismissedEvent() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The argument is shifted down by one: request 3 gives the empty schema, 4 a new instance,
        // 5 a builder, 6 the shared default and 7 the parser; any other number gives null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SurveyDismissedEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(SurveyDismissedEvent.class);
            default:
                return null;
        }
    }
}

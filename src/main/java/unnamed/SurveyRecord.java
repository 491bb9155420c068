/*
 * A message holding client context, duration, locale and client record fields, all of them null
 * until set. The schema it returns has an empty field list.
 */
package unnamed;

/** The context of a survey event: client context, duration, locale and client record. */
public final class SurveyRecord extends ProtoMessage2 implements MessageSchemaOwner {

    public static final SurveyRecord DEFAULT_INSTANCE;
    public int bitField0;
    public ClientContext clientContext;
    public DurationProto duration;
    public LocaleInfo localeInfo;
    public ClientRecord clientRecord;

    static {
        SurveyRecord instance = new SurveyRecord();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(SurveyRecord.class, instance);
    }


    private SurveyRecord() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Only requests 3 to 7 are answered; 1, 2 and any other number fall to the default and
        // return null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SurveyRecord();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(SurveyRecord.class);
            default:
                return null;
        }
    }
}

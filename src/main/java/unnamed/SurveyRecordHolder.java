/*
 * Another message of this kind: sessionId starts empty, while the record and the three alternative
 * event fields start null, and its returned schema lists no fields. Nothing in this class keeps
 * the three event fields exclusive of each other, so whoever fills it must keep that rule.
 */
package unnamed;

/** A survey metrics entry: its session id, record and exactly one of event type, group event or record event. */
public final class SurveyRecordHolder extends ProtoMessage2 implements MessageSchemaOwner {

    public static final SurveyRecordHolder DEFAULT_INSTANCE;
    public int bitField0;
    public String sessionId = "";
    public SurveyRecord surveyRecord;
    public EventType eventType;
    public GroupEvent groupEvent;
    public RecordEvent recordEvent;

    static {
        SurveyRecordHolder instance = new SurveyRecordHolder();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(SurveyRecordHolder.class, instance);
    }


    private SurveyRecordHolder() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Same numbering as SurveyRecord: 3 gives the schema, 4 a new instance, 5 a builder, 6 the
        // default and 7 the parser.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SurveyRecordHolder();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(SurveyRecordHolder.class);
            default:
                return null;
        }
    }
}

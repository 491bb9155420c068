/*
 * A message of three config sub-messages and a questions collection. The static block passes the
 * default instance to kvu.z, and a(int, Object) answers numbered requests the same way
 * SurveyKeyValue does, but lists four fields.
 */
package unnamed;

/** A survey as delivered: invitation, completion and prompt settings, and the questions. */
public final class SurveyPayload extends kvu {
    public static final SurveyPayload DEFAULT;
    public InvitationConfig invitation;
    public CompletionConfig completionConfig;
    public PromptConfig promptConfig;
    /**
     * Only this field has an initializer; the three config fields start null.
     */
    public kwf questions = kxl.a;

    static {
        SurveyPayload instance = new SurveyPayload();
        DEFAULT = instance;
        kvu.z(SurveyPayload.class, instance);
    }

    private SurveyPayload() {
    }

    @Override
    public Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT, "", new Object[] {"invitation", "completionConfig", "promptConfig", "questions"});
            case 3:
                return new SurveyPayload();
            case 4:
                return new kvp<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                return qkq.E(SurveyPayload.class);
            default:
                return null;
        }
    }
}

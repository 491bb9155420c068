/*
 * A message of four int fields plus bitField0, all starting at zero. a(int, Object) answers
 * numbered requests like the other kvu subclasses, and its field list names bitField0 first, ahead
 * of the four fields.
 */
package unnamed;

/** Logged when the app tries to show a survey: the outcome (set through the builder), the event id, and the surface and prompt types. */
public final class SurveyShowEvent extends kvu {
    public static final SurveyShowEvent DEFAULT;
    public int bitField0;
    public int outcome;
    public int eventId;
    public int surfaceType;
    public int promptType;

    static {
        SurveyShowEvent instance = new SurveyShowEvent();
        DEFAULT = instance;
        kvu.z(SurveyShowEvent.class, instance);
    }

    private SurveyShowEvent() {
    }

    @Override
    public Object a(int method, Object arg) {
        // Request 1 gives the byte 1, 4 a new instance, 5 a kvp builder over DEFAULT, 6 DEFAULT
        // and 7 the result of qkq.E; request 2 and unknown numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT, "", new Object[] {"bitField0", "outcome", "eventId", "surfaceType", "promptType"});
            case 3:
                return new SurveyShowEvent();
            case 4:
                return new kvp<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                return qkq.E(SurveyShowEvent.class);
            default:
                return null;
        }
    }
}

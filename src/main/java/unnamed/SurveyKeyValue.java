/*
 * A message of two strings, key and value, that start empty rather than null. The static block
 * passes the default instance to kvu.z, and a(int, Object) answers requests by number.
 */
package unnamed;

/** One key-value answer of a survey (an entry of {@link AnswerList}). */
public final class SurveyKeyValue extends kvu {
    public static final SurveyKeyValue DEFAULT;
    public String key = "";
    public String value = "";

    static {
        SurveyKeyValue instance = new SurveyKeyValue();
        DEFAULT = instance;
        kvu.z(SurveyKeyValue.class, instance);
    }

    private SurveyKeyValue() {
    }

    @Override
    public Object a(int method, Object arg) {
        // Requests count from 1: 1 gives the byte 1, 3 the key and value field list, 4 a new
        // instance, 5 a kvp over DEFAULT, 6 DEFAULT and 7 the result of qkq.E. Request 2 and any
        // other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT, "", new Object[] {"key", "value"});
            case 3:
                return new SurveyKeyValue();
            case 4:
                return new kvp<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                return qkq.E(SurveyKeyValue.class);
            default:
                return null;
        }
    }
}

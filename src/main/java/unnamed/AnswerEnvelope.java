/*
 * Defines a generated message type for an answer list plus a version string. The static block
 * builds DEFAULT and registers it through kvu when the class loads. The switch in a serves each
 * operation code from that default.
 */
package unnamed;

/** The answers to a survey with the app version they were given in. */
public final class AnswerEnvelope extends kvu {
    public static final AnswerEnvelope DEFAULT;
    public int bitField0;
    public AnswerList answerList;
    public String appVersion = "";

    static {
        AnswerEnvelope instance = new AnswerEnvelope();
        DEFAULT = instance;
        kvu.z(AnswerEnvelope.class, instance);
    }

    private AnswerEnvelope() {
    }

    @Override
    public Object a(int method, Object arg) {
        // Numbered from the operation minus one. For example, operation 4 reaches case 3 and gets
        // a new instance, and operation 6 reaches case 5 and gets DEFAULT.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Passes the declared field names as strings, in declaration order.
                return new qly(DEFAULT, "", new Object[] {"bitField0", "answerList", "appVersion"});
            case 3:
                return new AnswerEnvelope();
            case 4:
                return new kvp<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                return qkq.E(AnswerEnvelope.class);
            default:
                return null;
        }
    }
}

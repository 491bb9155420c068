/*
 * A message whose method a switches on its argument minus one. The values give byte 1, a qly
 * schema info listing questionType, detailsCase and details in that order, a new instance, a kvp
 * builder, DEFAULT, and qkq.E(Question.class). Other values give null. The static block creates
 * DEFAULT and passes it to kvu.z when the class loads.
 */
package unnamed;

/** A survey question: its type number and details, a oneof (6 rating) whose case is detailsCase. */
public final class Question extends kvu {
    public static final Question DEFAULT;
    public int questionType;
    public int detailsCase;
    public Object details;

    static {
        Question instance = new Question();
        DEFAULT = instance;
        kvu.z(Question.class, instance);
    }

    private Question() {
    }

    @Override
    public Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT, "", new Object[] {"questionType", "detailsCase", "details"});
            case 3:
                return new Question();
            case 4:
                return new kvp<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                return qkq.E(Question.class);
            default:
                return null;
        }
    }
}

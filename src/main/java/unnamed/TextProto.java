/*
 * Message class holding one string value, empty until written, with a shared default instance
 * created and passed to kvu.z when the class loads.
 */
package unnamed;

/** A text value. */
public final class TextProto extends kvu {

    public static final TextProto DEFAULT_INSTANCE;
    /**
     * The field is public and mutable, so writing it on DEFAULT_INSTANCE changes the default seen
     * by every user.
     */
    public String value = "";

    static {
        TextProto instance = new TextProto();
        DEFAULT_INSTANCE = instance;
        kvu.z(TextProto.class, instance);
    }

    /**
     * It is declared after the static block, so it copies the instance already built rather than
     * null; the textual order of static initialisers decides this.
     */
    public static final TextProto DEFAULT = DEFAULT_INSTANCE;

    private TextProto() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // The switch works on method - 1: method 4 lands on case 3 and returns a fresh TextProto,
        // method 6 returns the shared default, and 1, 2 or anything above 7 return null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TextProto();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(TextProto.class);
            default:
                return null;
        }
    }
}

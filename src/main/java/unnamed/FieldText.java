/*
 * A message with one string field, b, created through of or through the dispatch method. It has
 * the same default-instance and parser setup as the other messages in this package.
 */
package unnamed;

/** The text content of a person field ({@link FieldContent#c} when its b is 1): the text in b. */
public final class FieldText extends qkq {
    public static final FieldText DEFAULT_INSTANCE;
    /**
     * This field starts empty, and of stores the empty string in place of a null argument.
     */
    public String b = "";

    static {
        FieldText instance = new FieldText();
        DEFAULT_INSTANCE = instance;
        qkq.I(FieldText.class, instance);
    }

    private FieldText() {
    }

    /** A text content holding {@code text}. */
    public static FieldText of(String text) {
        FieldText value = new FieldText();
        // For example, of(null) yields a message whose b equals the default, so its content
        // matches DEFAULT_INSTANCE.
        value.b = text == null ? "" : text;
        return value;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table names the single field b.
                return new qly(DEFAULT_INSTANCE, "", new Object[] {"b"});
            case 3:
                return new FieldText();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(FieldText.class);
            default:
                return null;
        }
    }
}

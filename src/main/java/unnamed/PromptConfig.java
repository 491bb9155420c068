/*
 * Lite protocol-buffer message holding the allowed prompt styles as integers; DEFAULT is created
 * and passed to kvu.z when the class loads. STYLE_CONVERTER maps each stored number through
 * PromptStyle.forNumber, so a number outside the enum comes back as null rather than throwing.
 */
package unnamed;

/** How a survey prompt may be shown: the allowed prompt style numbers. */
public final class PromptConfig extends kvu {
    public static final PromptConfig DEFAULT;
    /** Converts a style number to its PromptStyle. */
    public static final java.util.function.Function<Integer, PromptStyle> STYLE_CONVERTER = PromptStyle::forNumber;
    /**
     * Starts as the shared immutable empty list, so adding to it directly throws
     * UnsupportedOperationException; a new list has to be assigned first.
     */
    public java.util.List<Integer> styles = java.util.Collections.emptyList();

    static {
        PromptConfig instance = new PromptConfig();
        DEFAULT = instance;
        kvu.z(PromptConfig.class, instance);
    }

    private PromptConfig() {
    }

    @Override
    public Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT, "", new Object[] {"styles"});
            case 3:
                return new PromptConfig();
            case 4:
                return new kvp<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                return qkq.E(PromptConfig.class);
            default:
                return null;
        }
    }
}

/*
 * A message class built on kvu: one shared DEFAULT instance registered with kvu when the class
 * loads, a list of style numbers, and a dispatch method a.
 */
package unnamed;

/** How a completed survey may be shown: the allowed completion style numbers. */
public final class CompletionConfig extends kvu {
    public static final CompletionConfig DEFAULT;
    /** Converts a style number to its CompletionStyle. */
    public static final java.util.function.Function<Integer, CompletionStyle> STYLE_CONVERTER = CompletionStyle::forNumber;
    /**
     * Starts as an immutable empty list, so adding to it in place throws
     * UnsupportedOperationException. To set styles, assign a new list.
     */
    public java.util.List<Integer> styles = java.util.Collections.emptyList();

    static {
        CompletionConfig instance = new CompletionConfig();
        DEFAULT = instance;
        kvu.z(CompletionConfig.class, instance);
    }

    private CompletionConfig() {
    }

    @Override
    public Object a(int method, Object arg) {
        // Dispatch is on method minus one, e.g. method 6 reaches case 5 and returns DEFAULT, and
        // method 2 falls to default and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT, "", new Object[] {"styles"});
            case 3:
                return new CompletionConfig();
            case 4:
                return new kvp<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                return qkq.E(CompletionConfig.class);
            default:
                return null;
        }
    }
}

/*
 * Defines a message type with name and alias strings. A default instance is registered with kvu at
 * class load, and the dispatch method a answers numbered requests.
 */
package unnamed;

/** A name matching rule: the name and its alias. */
public final class NameRule extends kvu {

    public static final NameRule DEFAULT_INSTANCE;
    public String name = "";
    public String alias = "";

    static {
        NameRule instance = new NameRule();
        DEFAULT_INSTANCE = instance;
        kvu.z(NameRule.class, instance);
    }

    /**
     * Declared after the static block, so textual initialization order gives it the
     * already-created instance rather than null.
     */
    public static final NameRule DEFAULT = DEFAULT_INSTANCE;

    private NameRule() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // method - 1 picks the answer: 3 gives a qly, 4 a new NameRule, 5 a kvp, 6
        // DEFAULT_INSTANCE and 7 the qkq.E result. Any other value returns null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new NameRule();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(NameRule.class);
            default:
                return null;
        }
    }
}

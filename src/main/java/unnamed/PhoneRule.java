/*
 * Defines a message type holding a single string value. It is registered through kvu in the static
 * block, and the method a answers the runtime's requests.
 */
package unnamed;

/** A phone matching rule. */
public final class PhoneRule extends kvu {

    public static final PhoneRule DEFAULT_INSTANCE;
    public String value = "";

    static {
        PhoneRule instance = new PhoneRule();
        DEFAULT_INSTANCE = instance;
        kvu.z(PhoneRule.class, instance);
    }

    /**
     * Declared after the static block, so it copies DEFAULT_INSTANCE once that has been set.
     * Placed before the block, it would stay null.
     */
    public static final PhoneRule DEFAULT = DEFAULT_INSTANCE;

    private PhoneRule() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // method - 1 selects the answer: 2 schema, 3 new instance, 4 builder, 5 default and 6
        // parser. Every other value gives null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PhoneRule();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(PhoneRule.class);
            default:
                return null;
        }
    }
}

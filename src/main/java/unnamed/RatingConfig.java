/*
 * Holds one int field, ratingType, and answers the numbered requests of a() with the default
 * instance, a fresh instance or objects built around that default; the static block creates the
 * single DEFAULT and passes it to kvu.z when the class loads.
 */
package unnamed;

/** Configuration of a rating question: its rating type number. */
public final class RatingConfig extends kvu {
    public static final RatingConfig DEFAULT;
    public int ratingType;

    static {
        RatingConfig instance = new RatingConfig();
        DEFAULT = instance;
        kvu.z(RatingConfig.class, instance);
    }

    private RatingConfig() {
    }

    @Override
    public Object a(int method, Object arg) {
        // Dispatch is on method minus one: a(1, x) lands on case 0 and returns (byte) 1, while
        // a(2, x) lands on 1, which has no case, and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT, "", new Object[] {"ratingType"});
            case 3:
                return new RatingConfig();
            case 4:
                return new kvp<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                return qkq.E(RatingConfig.class);
            default:
                return null;
        }
    }
}

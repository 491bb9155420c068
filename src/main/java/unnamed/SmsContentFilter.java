/*
 * Message class holding two SmsMatcher fields. Its a method answers the generic message operations
 * by code, and its static block creates the shared default instance when the class loads.
 */
package unnamed;

/** Filters SMS by body: a matcher to include and one to exclude. */
public class SmsContentFilter extends qkq implements qlp {
    public static final SmsContentFilter DEFAULT_INSTANCE;

    public SmsMatcher include;
    public SmsMatcher exclude;

    protected SmsContentFilter() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Code 1 (case 0) returns 1 as a byte; code 2, and any code outside 1 to 7, falls to
        // default and gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SmsContentFilter();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SmsContentFilter.class);
            default:
                return null;
        }
    }

    static {
        // The default is assigned before it is passed to qkq.I along with the class.
        DEFAULT_INSTANCE = new SmsContentFilter();
        qkq.I(SmsContentFilter.class, DEFAULT_INSTANCE);
    }
}

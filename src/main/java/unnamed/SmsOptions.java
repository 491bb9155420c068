/*
 * Defines a qkq message of nine fields, five booleans, two ints, a nested BoolFlagMessage and a
 * nested CompositeQuery, with a shared default instance built at class load and registered through
 * qkq.I.
 */
package unnamed;

public final class SmsOptions extends qkq implements qlp
{
    public static final SmsOptions DEFAULT_INSTANCE = new SmsOptions(0);
    public boolean allowRetry;
    private int bitField0_;
    public BoolFlagMessage filterOptions;
    public CompositeQuery queryOptions;
    public boolean requireDelivery;
    public boolean sendReceipts;
    public int timeoutSeconds;
    public boolean useScheduler;
    public boolean verbose;

    private SmsOptions() {
    }

    // Serves the message-info, new instance, builder, default instance and parser requests.
    @Override
    protected final Object a(final int method, final Object arg0) {
        // One less than the request number picks the case, so method 6 returns DEFAULT_INSTANCE;
        // numbers outside 3 to 7 return null.
        final int i = method - 1;
        Object message = null;
        switch (i) {
            case 2:
                // Nine entries, one per declared instance field.
                final Object[] objectInfoFields = { "", "", "", "", "", "", "", "", "" };
                message = new qly(SmsOptions.DEFAULT_INSTANCE, "", objectInfoFields);
                break;
            case 3:
                message = new SmsOptions(0);
                break;
            case 4:
                message = new qkl<>(SmsOptions.DEFAULT_INSTANCE);
                break;
            case 5:
                message = SmsOptions.DEFAULT_INSTANCE;
                break;
            case 6:
                message = qkq.E(SmsOptions.class);
                break;
        }
        return message;
    }

    public SmsOptions(final int unused) {
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in textual order.
        qkq.I(SmsOptions.class, SmsOptions.DEFAULT_INSTANCE);
    }
}

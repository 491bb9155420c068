/*
 * A message of four fields that start empty or zero. a() switches on method minus one: 1 gives the
 * byte 1, 3 a kxm over DEFAULT_INSTANCE with the field names in declaration order, 4 a new
 * instance, 5 a builder, 6 DEFAULT_INSTANCE and 7 the parser; 2 and other values give null. The
 * static block makes DEFAULT_INSTANCE and passes it, with the class, to kvu.z.
 */
package unnamed;

/**
 * A money amount or duration as a message: whole {@link #units} and {@link #nanos} of the unit
 * named by {@link #currencyCode} (or {@link #unit}).
 */
public final class AmountMessage extends kvu implements kxc {
    public static final AmountMessage DEFAULT_INSTANCE;
    private static volatile kxi parser;

    public String currencyCode = "";
    public String unit = "";
    public long units;
    public int nanos;

    static {
        DEFAULT_INSTANCE = new AmountMessage();
        kvu.z(AmountMessage.class, DEFAULT_INSTANCE);
    }

    private AmountMessage() {
    }

    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new kxm(DEFAULT_INSTANCE, "", new Object[] {"currencyCode", "unit", "units", "nanos"});
            case 3:
                return new AmountMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read first, then read again under the class lock, so only
                // one kvq is ever stored in parser.
                kxi result = parser;
                if (result == null) {
                    synchronized (AmountMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new kvq(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}

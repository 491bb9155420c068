/*
 * Message type in the style of protobuf-lite. The static block registers one shared default
 * instance, of fills a fresh copy through a builder, and dynamicMethod answers the runtime's
 * numbered requests.
 */
package unnamed;

/**
 * An amount of money as a message (like google.type.Money): {@link #units} whole units and
 * {@link #nanos} billionths of the currency named by {@link #currencyCode} (ISO 4217; empty when
 * not given). Units and nanos carry the same sign.
 */
public final class CurrencyAmount extends ProtoMessage2 implements MessageSchemaOwner {
    /**
     * The shared prototype, with every field at its default. It also seeds builders, the schema
     * and the parser.
     */
    public static final CurrencyAmount DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes the parser fully to
     * other threads.
     */
    private static volatile ProtoParser parser;

    public String currencyCode = "";
    public long units;
    /**
     * Shares the sign of units: -1.75 is units -1 and nanos -750,000,000.
     */
    public int nanos;

    static {
        DEFAULT_INSTANCE = new CurrencyAmount();
        ProtoMessage2.registerDefaultInstance(CurrencyAmount.class, DEFAULT_INSTANCE);
    }

    private CurrencyAmount() {}

    /** An amount of {@code units} and {@code nanos} of {@code currencyCode}. */
    public static CurrencyAmount of(String currencyCode, long units, int nanos) {
        ProtoBuilder<CurrencyAmount> builder = DEFAULT_INSTANCE.createBuilder();
        // The builder's instance must be made mutable before its fields are written directly.
        builder.ensureMutable();
        builder.instance.currencyCode = currencyCode;
        builder.instance.units = units;
        builder.instance.nanos = nanos;
        return builder.build();
    }

    /** Answers the runtime operation {@code method} (5 gives a builder). */
    public Object dynamicMethod(int method) {
        return dynamicMethod(method, null);
    }

    @Override
    protected Object dynamicMethod(int method, Object arg) {
        // The numbers are shifted by one. Method 1 returns byte 1, 3 the schema, 4 a new empty
        // instance, 5 a builder, 6 the default instance and 7 the parser; 2 and anything else give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // These names must match the fields and stay in this order.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"currencyCode", "units", "nanos"});
            case 3:
                return new CurrencyAmount();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads once without the lock, then checks again under it. Racing threads
                // therefore create only one parser, and later calls take no lock.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (CurrencyAmount.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserFactory(DEFAULT_INSTANCE);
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

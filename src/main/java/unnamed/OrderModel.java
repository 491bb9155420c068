/*
 * A generated-style message with an order id and two enum numbers. The static block creates and
 * registers the default instance, and dynamicMethod answers numbered operations from the base
 * class. The parser is created lazily once and cached in a volatile field.
 */
package unnamed;

/** The order a payment pays: its id, its type ({@link OrderType}) and where it came from ({@link PaymentSource}). */
public final class OrderModel extends ProtoMessage2 implements MessageSchemaOwner {
    private static volatile ProtoParser PARSER;
    public static final OrderModel DEFAULT_INSTANCE;
    public String orderId;
    /** An {@link OrderType} number. */
    public int orderType;
    /** A {@link PaymentSource} number. */
    public int source;

    private OrderModel() {
        // orderId starts non-null, so a fresh message never holds a null id.
        orderId = "";
    }

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations are numbered from 1. After subtracting 1, 0 returns 1 as a byte, 2 schema
        // info, 3 a new message, 4 a builder, 5 the default instance and 6 the parser. Other
        // numbers give null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OrderModel();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the second read inside the lock stops two threads from each creating a
                // parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (OrderModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new OrderModel();
        ProtoMessage2.registerDefaultInstance(OrderModel.class, DEFAULT_INSTANCE);
    }
}

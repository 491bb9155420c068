/*
 * Message with two plain fields set by of and a value slot tagged by valueCase. It serializes to
 * either ProtoBytes or ByteString, and a() serves the runtime's numbered requests with a lazily
 * built parser.
 */
package unnamed;

/**
 * One scored feature, or one cached person entry: b tells whether c holds a payload (1: a
 * {@link FieldsPayload}); value is a oneof (1 point, 2 range) whose case is valueCase.
 */
public final class Item extends qkq {
    public static final Item DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int b;
    public Object c;
    public int valueCase;
    public Object value;

    static {
        Item instance = new Item();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Item.class, instance);
    }

    private Item() {
    }

    /** An item whose c holds {@code payload}, with b set to {@code kind}. */
    public static Item of(int kind, Object payload) {
        // of leaves valueCase at 0 and value null, so only b and c are filled.
        Item item = new Item();
        item.b = kind;
        item.c = payload;
        return item;
    }

    /** Returns the serialized form of this item. */
    public ProtoBytes toProtoBytes() {
        // Both serializers build from toByteArray, so the two results hold the same bytes.
        return ProtoBytes.copyFrom(toByteArray());
    }

    /** Returns the serialized form of this item. */
    public ByteString e() {
        return ByteString.copyFrom(toByteArray());
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema names the four fields in their declaration order.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"b", "c", "valueCase", "value"});
            case 3:
                return new Item();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checks the volatile field twice, outside and inside the class lock, so racing
                // first calls create only one ParserFactory.
                if (parser == null) {
                    synchronized (Item.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}

/*
 * A message with no declared fields. It registers its default instance at class load, and method a
 * answers generic operations by number.
 */
package unnamed;

/** A protocol-buffer message. */
public final class EntryMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryMetadata DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EntryMetadata();
        GeneratedMessageLite.registerDefaultInstance(EntryMetadata.class, DEFAULT_INSTANCE);
    }

    private EntryMetadata() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Switching on method - 1 shifts the cases. Method 1 returns byte 1, 3 the empty schema
        // info, 4 a new instance, 5 a builder, 6 the default and 7 qkq.E's result. Method 2 and
        // any other number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The empty info string and object array go with the message having no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new EntryMetadata();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(EntryMetadata.class);
            default:
                return null;
        }
    }

    public int bitField0;
}

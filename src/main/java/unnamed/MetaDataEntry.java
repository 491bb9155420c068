/*
 * A message whose key and value start as empty strings, so a fresh instance never holds null text.
 */
package unnamed;

/** A key and value from the calling app's manifest metadata. */
public final class MetaDataEntry extends ProtoMessage2 {
    public static final MetaDataEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MetaDataEntry();
        ProtoMessage2.registerDefaultInstance(MetaDataEntry.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public String key_ = "";
    public String value_ = "";

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Only operations 4, 5 and 6 are answered and every other code returns null; the builder
        // is an EventMessageBuilder seeded with DEFAULT_INSTANCE.
        switch (method) {
            case 4:
                return new MetaDataEntry();
            case 5:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

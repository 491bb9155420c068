/*
 * A message carrying one score-info reference. It has a default instance registered in the static
 * block and an operation dispatch on method minus 1.
 */
package unnamed;

/** Metadata of a person field: its score. */
public final class FieldMetadataProto extends qkq {

    public static final FieldMetadataProto DEFAULT_INSTANCE;
    /**
     * This field starts null. The message-info table is given an empty field array, so the field
     * is not named there.
     */
    public ScoreProto scoreInfo;

    static {
        FieldMetadataProto instance = new FieldMetadataProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(FieldMetadataProto.class, instance);
    }


    private FieldMetadataProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Only arguments 3 to 7 yield values; an argument of 1, 2 or any other value returns null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FieldMetadataProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(FieldMetadataProto.class);
            default:
                return null;
        }
    }
}

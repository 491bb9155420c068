/*
 * Lite message of a person id: the superclass keeps the parsed wire bytes, and the id string and
 * type number are then read back out of them field by field.
 */
package unnamed;

/** A protocol-buffer message with the fields id, type. */
public final class PersonIdProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PersonIdProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PersonIdProto();
        GeneratedMessageLite.registerDefaultInstance(PersonIdProto.class, DEFAULT_INSTANCE);
    }

    private PersonIdProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Numbered from 1: 1 answers initialized, 3 the field names in declaration order, 4 a new
        // instance, 5 a builder, 6 the default, 7 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"id", "type"});
            case 3:
                return new PersonIdProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(PersonIdProto.class);
            default:
                return null;
        }
    }

    /**
     * Keeps the parsed bytes and reads the fields from them: id (field 1, a string) and type
     * (field 2, an enum number); other fields are skipped. Malformed bytes leave the fields unset.
     */
    @Override
    protected void setWireBytes(byte[] bytes) {
        super.setWireBytes(bytes);
        try {
            qlq input = new qlq(bytes);
            for (int tag = input.a(); tag != 0; tag = input.a()) {
                // A tag of 0 ends the loop at end of input. Tag 10 is field 1 with wire type 2 (1
                // << 3 | 2), a length-delimited string; tag 16 is field 2 with wire type 0 (2 <<
                // 3), a varint.
                if (tag == 10) {
                    id = input.e();
                } else if (tag == 16) {
                    type = input.g();
                } else if (!input.skipField(tag)) {
                    break;
                }
            }
        } catch (IllegalArgumentException e) {
            // Malformed input: the fields keep what was read so far.
        }
    }

    public String id = "";
    /** The id's kind, numbered as {@code BasePopulousListener.toIdTypeName} reads it. */
    public int type;
}

/*
 * A protobuf-style message whose three optional fields each have a presence bit in bitField.
 * wireBytes encodes by hand only the fields whose bit is set. dynamicMethod answers the base
 * class's numbered requests with the default instance, a new instance, a builder, field info or
 * the shared parser.
 */
package unnamed;

/** An SMS received by the SMS retriever: its text, sender address and subscription id. */
public final class RetrievedSms extends ProtoMessage2 {
    public static final RetrievedSms DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    /**
     * Bit 1 marks message, bit 2 originatingAddress and bit 4 subscriptionId; a field whose bit is
     * clear is left out of wireBytes whatever its value.
     */
    public int bitField;
    public String message = "";
    public String originatingAddress = "";
    public int subscriptionId;

    static {
        RetrievedSms instance = new RetrievedSms();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(RetrievedSms.class, instance);
    }

    private RetrievedSms() {
    }

    /** Returns the serialized form of this message. */
    public byte[] toBytes() {
        return toByteArray();
    }

    /**
     * The fields that are set, in field order: 1 message and 2 originating address (strings), 3
     * subscription id (int32).
     */
    @Override
    protected byte[] wireBytes() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        if ((bitField & 1) != 0) {
            // Each tag byte is the field number times eight plus the wire type: 1*8+2 = 0x0a for a
            // length-delimited string, 2*8+2 = 0x12, and 3*8+0 = 0x18 for a varint.
            writeString(out, 0x0a, message);
        }
        if ((bitField & 2) != 0) {
            writeString(out, 0x12, originatingAddress);
        }
        if ((bitField & 4) != 0) {
            out.write(0x18);
            writeVarint(out, subscriptionId);
        }
        return out.toByteArray();
    }

    private static void writeString(java.io.ByteArrayOutputStream out, int tag, String value) {
        // The length is the UTF-8 byte count, not the char count: "é" is one char but two bytes.
        byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.write(tag);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** An int32 is written as a varint; a negative one takes ten bytes, as in protobuf. */
    private static void writeVarint(java.io.ByteArrayOutputStream out, long value) {
        // Seven bits go in each byte, lowest first, with the high bit marking that more follow:
        // 300 gives 0xac then 0x02. The int widens to long with its sign, so -1 takes ten bytes.
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method - 1 shifts the cases, so request 2, and any number outside 1 to 7, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField", "message", "originatingAddress", "subscriptionId"});
            case 3:
                return new RetrievedSms();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The check is done twice, with a volatile field, so the parser is built only once
                // and other threads see it fully built.
                if (parser == null) {
                    synchronized (RetrievedSms.class) {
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

/*
 * Protobuf-lite message for enforcement instructions, with a hand-written encoding. dynamicMethod
 * answers the runtime's requests from the default instance built in the static block. wireBytes
 * writes the action and the expiration when their bits are set, and setWireBytes reads them back
 * and sets the same bits. The two methods must stay in step on field numbers 2 and 3 and on bits 2
 * and 8.
 */
package unnamed;

/**
 * Enforcement instructions (protobuf-lite): the {@link EnforcementAction} number, its expiration
 * and optional instruction options. Bits of {@link #bitField0}: 1 options, 2 action,
 * 8 expiration.
 */
public final class EnforcementInstructions extends ProtoMessage2 implements MessageSchemaOwner {
    public static final EnforcementInstructions DEFAULT_INSTANCE;
    /**
     * Made on first request by dynamicMethod, then shared by all threads.
     */
    private static volatile ProtoParser parser;

    public int bitField0;
    public int action;
    public Timestamp expiration;
    public InstructionOptions options;

    static {
        EnforcementInstructions defaultInstance = new EnforcementInstructions();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(EnforcementInstructions.class, defaultInstance);
    }

    private EnforcementInstructions() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Method 1 maps to case 0, and methods 3 to 7 map to cases 2 to 6; method 2 and numbers
        // outside 1 to 7 fall through to null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The names give the schema's field order: the presence bits, then options, action
                // and expiration.
                return new SchemaInfo(DEFAULT_INSTANCE, "",
                        new Object[]{"bitField0", "options", "action", "expiration"});
            case 3:
                return new EnforcementInstructions();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reading the volatile field once into a local saves a second volatile read on the
                // common path; the recheck under the lock keeps two threads from each building a
                // parser.
                ProtoParser p = parser;
                if (p == null) {
                    synchronized (EnforcementInstructions.class) {
                        p = parser;
                        if (p == null) {
                            parser = p = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return p;
            }
            default:
                return null;
        }
    }

    /** A builder of this message type. */
    public EventMessageBuilder k() {
        // Each call returns a fresh builder based on the default instance, not on this message.
        return new EventMessageBuilder<>(DEFAULT_INSTANCE);
    }

    /** The message's encoding, as a byte string. */
    public ByteString e() {
        // Copies the bytes from toByteArray into a new byte string.
        return ByteString.copyFrom(toByteArray());
    }

    /**
     * The encoding: field 2 the action (when bit 2 is set), field 3 the expiration as a timestamp
     * (seconds 1, nanos 2; when bit 8 is set). Options (bit 1) have no fields of their own here.
     */
    @Override
    protected byte[] wireBytes() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        if ((bitField0 & 2) != 0) {
            // Once bit 2 is set, the action goes out as a varint under field 2 whatever its value,
            // even 0 (UNKNOWN).
            WireFormat2.writeInt64(out, 2, action);
        }
        // Needs both the bit and a non-null timestamp; with the bit set but no timestamp, field 3
        // is left out.
        if ((bitField0 & 8) != 0 && expiration != null) {
            java.io.ByteArrayOutputStream time = new java.io.ByteArrayOutputStream();
            // Zero parts are left out, so an expiration of exactly 0 seconds and 0 nanos is
            // written as a field 3 with empty contents.
            if (expiration.seconds != 0) {
                WireFormat2.writeInt64(time, 1, expiration.seconds);
            }
            if (expiration.nanos != 0) {
                WireFormat2.writeInt64(time, 2, expiration.nanos);
            }
            // The time is nested as a length-delimited field 3 that holds its own fields 1 and 2.
            WireFormat2.writeBytes(out, 3, time.toByteArray());
        }
        return out.toByteArray();
    }

    /** Reads the fields {@link #wireBytes} writes back into this message. */
    @Override
    protected void setWireBytes(byte[] bytes) {
        // The superclass takes the raw bytes before the fields are pulled out of them.
        super.setWireBytes(bytes);
        WireFormat2.readFields(bytes, new WireFormat2.FieldVisitor() {
            @Override
            public void varint(int field, long value) {
                if (field == 2) {
                    // The cast to int keeps the low 32 bits of the varint.
                    action = (int) value;
                    // Other varint fields are ignored; only field 2 sets the action and bit 2.
                    bitField0 |= 2;
                }
            }

            @Override
            public void bytes(int field, byte[] value) {
                if (field == 3) {
                    // parts[0] takes the seconds (field 1) and parts[1] the nanos (field 2); both
                    // stay 0 when absent.
                    long[] parts = new long[2];
                    WireFormat2.readFields(value, new WireFormat2.FieldVisitor() {
                        @Override
                        public void varint(int timeField, long timeValue) {
                            if (timeField == 1 || timeField == 2) {
                                parts[timeField - 1] = timeValue;
                            }
                        }

                        @Override
                        public void bytes(int timeField, byte[] timeValue) {
                        }
                    });
                    // Converts to milliseconds and drops sub-millisecond nanos: 5 seconds and
                    // 250_600_000 nanos give 5 * 1000 + 250 = 5250 ms.
                    expiration = TimeUtil.toTimestamp(parts[0] * 1000L + parts[1] / 1_000_000L);
                    // Bit 8 is set even when field 3 was empty, which gives an expiration at 0 ms.
                    bitField0 |= 8;
                }
            }
        });
    }
}

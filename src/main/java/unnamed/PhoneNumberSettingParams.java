/*
 * Holds the one flag that the phone number setting screen is opened with, and converts it to and
 * from wire bytes. Instances come from of(), which sets the flag on a builder's instance and
 * builds it. wireBytes and setWireBytes give the encoded form. dynamicMethod serves the runtime's
 * schema, builders and a lazily made parser.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * What opens the phone number setting screen: field 1, {@link #finishOnBack}, makes back from
 * entering a new number close the screen rather than return to the number shown.
 */
public final class PhoneNumberSettingParams extends ProtoMessage2 implements MessageSchemaOwner {
    public static final PhoneNumberSettingParams DEFAULT_INSTANCE;
    /**
     * Created on the first request in dynamicMethod. It is volatile so that the double-checked
     * locking there publishes a fully built parser to other threads.
     */
    private static volatile ProtoParser parser;

    public boolean finishOnBack;

    static {
        DEFAULT_INSTANCE = new PhoneNumberSettingParams();
        ProtoMessage2.registerDefaultInstance(PhoneNumberSettingParams.class, DEFAULT_INSTANCE);
    }

    private PhoneNumberSettingParams() {}

    /** Params with {@code finishOnBack}. */
    public static PhoneNumberSettingParams of(boolean finishOnBack) {
        ProtoBuilder<PhoneNumberSettingParams> builder = DEFAULT_INSTANCE.createBuilder();
        builder.ensureMutable();
        builder.instance.finishOnBack = finishOnBack;
        return builder.build();
    }

    /** Field 1 as a varint when set. */
    @Override
    protected byte[] wireBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A false flag writes nothing, so the default message encodes to zero bytes. True gives
        // {0x08, 0x01}: 0x08 is field 1 with the varint wire type, then the value 1.
        if (finishOnBack) {
            out.write(0x08);
            out.write(1);
        }
        return out.toByteArray();
    }

    /** Reads field 1 (a varint); other fields are skipped as varints. */
    @Override
    protected void setWireBytes(byte[] bytes) {
        // Each pass reads a one-byte tag, then a varint of 7-bit groups, lowest group first, up to
        // a byte whose high bit is clear. For {0x08, 0x01} the value is 1, so finishOnBack becomes
        // true. Input that ends mid-varint simply ends the loop.
        int i = 0;
        while (i < bytes.length) {
            int tag = bytes[i++] & 0xFF;
            long value = 0;
            int shift = 0;
            while (i < bytes.length) {
                int b = bytes[i++] & 0xFF;
                value |= (long) (b & 0x7F) << shift;
                shift += 7;
                if ((b & 0x80) == 0) {
                    break;
                }
            }
            // Only tag 0x08 sets the flag, and any nonzero value counts as true. A later copy of
            // the field overrides an earlier one.
            if (tag == 0x08) {
                finishOnBack = value != 0;
            }
        }
    }

    @Override
    protected Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"finishOnBack"});
            case 3:
                return new PhoneNumberSettingParams();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unsynchronized read is the fast path. The second read under the class lock
                // keeps two threads from both creating a parser.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (PhoneNumberSettingParams.class) {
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

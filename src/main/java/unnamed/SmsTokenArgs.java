/*
 * Message class for the token request arguments that reads its own wire bytes. readFields walks
 * the top-level fields with a visitor: fields 1 and 2 are decoded as UTF-8 text, and field 3 as a
 * nested message whose field 1 varint gives the timeout seconds.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The arguments of a microapp's SMS token request: the fixed string the awaited SMS contains
 * (field 1), the format of the token in it, a regular expression (field 2), and how long to wait
 * (field 3, a {@link Timeout}).
 */
public final class SmsTokenArgs extends qkq implements ProtoParser.FieldReader {
    public static final SmsTokenArgs DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SmsTokenArgs();
        qkq.I(SmsTokenArgs.class, DEFAULT_INSTANCE);
    }

    public String fixedString = "";
    public String tokenFormat = "";
    public Timeout timeout;

    @Override
    protected final Object a(int method, Object arg) {
        // Unlike the other messages here, this switch matches method directly: 4 to 7 give a new
        // instance, a builder, the default and the parser, and every other value gives null.
        switch (method) {
            case 4:
                return new SmsTokenArgs();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(SmsTokenArgs.class);
            default:
                return null;
        }
    }

    @Override
    public void readFields(byte[] data) throws ProtoParseException {
        try {
            WireFormat2.readFields(data, new WireFormat2.FieldVisitor() {
                @Override
                public void varint(int field, long value) {}

                @Override
                public void bytes(int field, byte[] value) {
                    // A repeated field overwrites the earlier one, so the last occurrence wins.
                    if (field == 1) {
                        fixedString = new String(value, StandardCharsets.UTF_8);
                    } else if (field == 2) {
                        tokenFormat = new String(value, StandardCharsets.UTF_8);
                    } else if (field == 3) {
                        // A one-element array lets the inner visitor hand the seconds back out of
                        // its callback.
                        long[] seconds = {0};
                        WireFormat2.readFields(value, new WireFormat2.FieldVisitor() {
                            @Override
                            public void varint(int f, long v) {
                                if (f == 1) {
                                    seconds[0] = v;
                                }
                            }

                            @Override
                            public void bytes(int f, byte[] v) {}
                        });
                        // A field 3 without an inner field 1 yields a Timeout of 0 seconds.
                        timeout = new Timeout(seconds[0]);
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException thrown while reading becomes a ProtoParseException with
            // the same message; fields set before it stay set.
            throw new ProtoParseException(e.getMessage());
        }
    }
}

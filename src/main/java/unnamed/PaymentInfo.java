/*
 * Defines the message for a web payment's origin and method names. wireBytes encodes the two
 * fields by hand, and dynamicMethod supplies the default instance, new instances, a builder, field
 * names and a shared parser. The static block registers the default instance when the class loads.
 */
package unnamed;

/** Payment details of a web payment request: the top-level origin and the payment method names. */
public final class PaymentInfo extends ProtoMessage2 {
    public static final PaymentInfo DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    public int bitField0_;
    public String topLevelOrigin_ = "";
    public ProtoList methodNames_ = EmptyList2.EMPTY;

    /** Field 1 the top-level origin (when non-empty), field 2 each payment method name. */
    @Override
    protected byte[] wireBytes() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A null or empty origin writes nothing, so it reads back as unset rather than as an empty
        // field.
        if (topLevelOrigin_ != null && !topLevelOrigin_.isEmpty()) {
            WireFormat2.writeBytes(out, 1, topLevelOrigin_.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Each name becomes its own field-2 record, in list order, and String.valueOf turns a null
        // element into the text null. For example, origin "o" and names [x, y] give three records:
        // field 1, then field 2 twice.
        for (Object name : methodNames_) {
            WireFormat2.writeBytes(out, 2, String.valueOf(name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    static {
        PaymentInfo instance = new PaymentInfo();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PaymentInfo.class, instance);
    }

    private PaymentInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Lists the three fields in declaration order, presence bits first.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "topLevelOrigin_", "methodNames_"});
            case 3:
                return new PaymentInfo();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Without a local copy, the volatile field is read again on each check. The second
                // null test under the class lock keeps a racing thread from replacing a parser
                // already made.
                if (parser == null) {
                    synchronized (PaymentInfo.class) {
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

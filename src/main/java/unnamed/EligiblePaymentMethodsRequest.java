/*
 * Request message carrying four optional text fields, with their presence tracked in bitField.
 * wireBytes encodes the present ones through WireFormat2.writeBytes as field numbers 1 to 4.
 * dynamicMethod serves the runtime's schema, instances, builder, default and a lazily created
 * parser.
 */
package unnamed;

/** The eligible payment methods request protocol message; its fields hold the values the app reads from it. */
public class EligiblePaymentMethodsRequest extends ProtoMessage2 implements MessageSchemaOwner {
    public static final EligiblePaymentMethodsRequest DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;

    /**
     * Bit i marks slot i as set: bit 0 is secondValue, bit 1 firstValue, bit 2 callingPackage and
     * bit 3 callingAppSignature.
     */
    public int bitField;
    public Object secondValue;
    public Object firstValue;
    public Object callingPackage;
    public Object callingAppSignature;

    protected EligiblePaymentMethodsRequest() {
    }

    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EligiblePaymentMethodsRequest();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local and locks only when it is unset. It
                // re-reads inside the lock, so exactly one ParserFactory is published.
                ProtoParser result = parser;
                if (result == null) {
                    synchronized (EligiblePaymentMethodsRequest.class) {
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

    /**
     * Fields in presence-bit order: 1 the merchant's second key value, 2 its first, 3 the calling
     * package, 4 the calling app's signing certificate fingerprint; each a UTF-8 string when set.
     */
    @Override
    protected byte[] wireBytes() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // The array order fixes the field numbers: index i is written as field i + 1.
        Object[] values = {secondValue, firstValue, callingPackage, callingAppSignature};
        for (int i = 0; i < values.length; i++) {
            // A field is written only if its bit is set and its value is non-null. For example,
            // bitField 0b0101 with all values set writes fields 1 and 3.
            if ((bitField & (1 << i)) != 0 && values[i] != null) {
                // Values that are not strings are converted with String.valueOf before UTF-8
                // encoding.
                WireFormat2.writeBytes(out, i + 1,
                    String.valueOf(values[i]).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return out.toByteArray();
    }

    static {
        DEFAULT_INSTANCE = new EligiblePaymentMethodsRequest();
        ProtoMessage2.registerDefaultInstance(EligiblePaymentMethodsRequest.class, DEFAULT_INSTANCE);
    }
}

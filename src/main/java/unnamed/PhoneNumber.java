/*
 * Declares a message whose dynamicMethod answers the framework's numbered requests; the static
 * block registers the default instance when the class loads.
 */
package unnamed;

/** A phone number: country code and national number, with its text and canonical text. */
public final class PhoneNumber extends ProtoMessage2 implements MessageSchemaOwner {

    public static final PhoneNumber DEFAULT_INSTANCE;
    public int bitField0_;
    public int countryCode_;
    public long nationalNumber_;
    public int countryCode;
    public long nationalNumber;
    public CharSequence value = "";
    public CharSequence canonicalValue;

    static {
        PhoneNumber instance = new PhoneNumber();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(PhoneNumber.class, instance);
    }


    private PhoneNumber() {
    }

    /** A builder of a new number. */
    public aobm j() {
        // Seeds the builder from DEFAULT_INSTANCE rather than from this message, so it starts
        // empty.
        return new aobm(DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operations count from one: operations 1 and 2 fall to default and answer null, and
        // operation 7 gets its parser from ProtoMessage2 rather than from a field here.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PhoneNumber();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(PhoneNumber.class);
            default:
                return null;
        }
    }
}

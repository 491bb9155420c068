/*
 * Defines a message with two strings, a phone number as written and in canonical form, along with
 * its runtime plumbing. The static block registers the default instance through qkq. The method a
 * answers the runtime's requests.
 */
package unnamed;

/** A phone number of a person, as written and in canonical form. */
public final class PhoneProto extends qkq {

    public static final PhoneProto DEFAULT_INSTANCE;
    public int bitField0;
    public String value = "";
    public String canonicalValue = "";

    static {
        PhoneProto instance = new PhoneProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(PhoneProto.class, instance);
    }


    private PhoneProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // method - 1 selects the answer: 2 gives the schema, 3 a new instance, 4 a builder over
        // the default, 5 the default and 6 the parser. 0, 1 and every other value give null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PhoneProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(PhoneProto.class);
            default:
                return null;
        }
    }
}

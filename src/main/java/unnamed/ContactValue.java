/*
 * A generated message holding one string field, value, which starts as an empty string, so an
 * unset value reads as "" rather than null. Its default instance is registered when the class
 * loads.
 */
package unnamed;

/** A value of a contact field. */
public final class ContactValue extends ProtoMessage2 implements MessageSchemaOwner {

    public static final ContactValue DEFAULT_INSTANCE;
    public int bitField;
    public String value = "";

    static {
        ContactValue instance = new ContactValue();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ContactValue.class, instance);
    }


    private ContactValue() {
    }

    public String getValue() {
        return value;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one. Operations 1 and 2 and any unknown code return null. The
        // parser comes from ProtoMessage2.parser for this class rather than from a field cached
        // here.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ContactValue();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ContactValue.class);
            default:
                return null;
        }
    }
}

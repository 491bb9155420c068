/*
 * Hands a new ContactsTimingFlagsImpl to an iro kept as the supplier; a() casts that iro's a_3
 * field to ContactsTimingFlagValues, and the static block builds the one shared INSTANCE at class
 * initialization.
 */
package unnamed;

public final class ContactsTimingFlags implements irk
{
    public static final ContactsTimingFlags INSTANCE;
    private final irk supplier;
    @Override
    public final ContactsTimingFlagValues a() {
        return (ContactsTimingFlagValues)((iro) supplier).a_3;
    }
    public ContactsTimingFlags() {
        ContactsTimingFlagsImpl contactsTimingFlagsImpl = new ContactsTimingFlagsImpl();
        supplier = new iro(contactsTimingFlagsImpl);
    }
    static {
        ContactsTimingFlags contactsTimingFlags = new ContactsTimingFlags();
        INSTANCE = contactsTimingFlags;
    }
}

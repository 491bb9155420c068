/*
 * Hands a new ContactsFlagsImpl to an iro kept as the supplier; a() returns that iro's a_3 field
 * cast to ContactsFlagValues, and INSTANCE is the shared copy.
 */
package unnamed;

public final class ContactsFlags implements irk
{
    private final irk supplier;
    @Override
    public final ContactsFlagValues a() {
        return (ContactsFlagValues)((iro) supplier).a_3;
    }
    public ContactsFlags() {
        ContactsFlagsImpl contactsFlagsImpl = new ContactsFlagsImpl();
        supplier = new iro(contactsFlagsImpl);
    }
    public static final ContactsFlags INSTANCE = new ContactsFlags();
}

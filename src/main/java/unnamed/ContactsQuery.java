/*
 * Bundles a ContactsConfig with a filter path, both fixed at construction. hasCapability is the
 * only mutable field, and it starts as false.
 */
package unnamed;

/** A device contacts query: its configuration, the filter path, and whether the account may use it. */
public final class ContactsQuery {
    public final ContactsConfig config;
    public final String filter;
    public boolean hasCapability;

    public ContactsQuery(ContactsConfig config, String filter) {
        this.config = config;
        this.filter = filter;
    }
}

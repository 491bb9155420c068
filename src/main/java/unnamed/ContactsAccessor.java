/*
 * Wraps the database handle that contacts are read from, fixed at construction.
 */
package unnamed;

/** Reads contacts from the people cache database. */
public final class ContactsAccessor {
    public final ContactDataBuilder database;

    public ContactsAccessor(ContactDataBuilder database) {
        this.database = database;
    }
}

/*
 * Holds the contact data builder given at construction and nothing more.
 */
package unnamed;

/** Loads contacts through a contact data builder. */
public final class ContactLoader {
    public final ContactDataBuilder builder;

    public ContactLoader(ContactDataBuilder builder) {
        this.builder = builder;
    }
}

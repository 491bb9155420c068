/*
 * Holds the contact data builder given at construction; it has no other state.
 */
package unnamed;

/** Fetches contacts through a contact data builder. */
public final class ContactFetcher {
    public final ContactDataBuilder builder;

    public ContactFetcher(ContactDataBuilder builder) {
        this.builder = builder;
    }
}

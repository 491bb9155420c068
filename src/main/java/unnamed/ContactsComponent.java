/*
 * Exposes one ContactsSyncer, fixed at construction, to whoever holds the component.
 */
package unnamed;

/** The contacts component: gives access to its {@link ContactsSyncer}. */
public final class ContactsComponent {
    public final ContactsSyncer syncer;

    public ContactsComponent(ContactsSyncer syncer) {
        this.syncer = syncer;
    }
}

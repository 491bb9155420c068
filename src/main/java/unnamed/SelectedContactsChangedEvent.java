/*
 * Carries the whole current recipient set in one final field, so handlers replace their state with
 * it.
 */
package unnamed;

import java.util.Set;

/** The recipients chosen in a contact recipient field, sent whole after each change. */
public final class SelectedContactsChangedEvent {
    public final Set selectedContacts;

    public SelectedContactsChangedEvent(Set selectedContacts) {
        this.selectedContacts = selectedContacts;
    }
}

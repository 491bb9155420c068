/*
 * The chosen recipients are read back from the RecipientSpan chips in the field's text, ordered by
 * where each chip starts. Separately, onRecipientAdded appends every addition to a list. The two
 * can disagree: removing a chip changes what getSelectedContacts returns but does not touch the
 * added list.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.peoplepicker.ContactRecipientAutoCompleteView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The logic of a contact recipient field: the recipients chosen are the chips in its text, and
 * its events go to the field itself (its screen listens there).
 */
public final class ContactRecipientAutoCompleteViewPeer {
    /** Where the field's events are sent. */
    public final ContactRecipientAutoCompleteView eventTarget;
    /** The recipients added through {@link ContactRecipientAutoCompleteView#addRecipient}, in order. */
    public final List<Recipient> added = new ArrayList<>();

    public ContactRecipientAutoCompleteViewPeer(ContactRecipientAutoCompleteView view) {
        this.eventTarget = view;
    }

    /** The recipients whose chips are in the field, in their order. */
    public Set<Recipient> getSelectedContacts() {
        // A LinkedHashSet keeps text order and drops any recipient equal to an earlier one, so it
        // stays at its first chip's position.
        Set<Recipient> selected = new LinkedHashSet<>();
        Object[] spans = eventTarget.getText().getSpans(0, eventTarget.getText().length(),
                RecipientSpan.class);
        // Sorting by span start puts chips in text order, whatever order getSpans returned them
        // in.
        java.util.Arrays.sort(spans, java.util.Comparator.comparingInt(
                span -> eventTarget.getText().getSpanStart(span)));
        for (Object span : spans) {
            selected.add(((RecipientSpan) span).recipient);
        }
        return selected;
    }

    public void onRecipientAdded(Recipient recipient) {
        // There is no duplicate check, so adding the same recipient twice lists it twice.
        added.add(recipient);
    }
}

/*
 * Checks how the recipient field shows and reports the recipients added to it. The test inflates
 * the field, registers a listener for selection-changed events, adds recipients built as protos
 * with only an address set, and checks the text, the last reported set, and the collapsed overflow
 * count and hint.
 */
package com.google.android.apps.nbu.paisa.user.peoplepicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComponentBinder;
import unnamed.ControlsExample;
import unnamed.ProtoBuilder;
import unnamed.Recipient;
import unnamed.SelectedContactsChangedEvent;

@RunWith(RobolectricTestRunner.class)
public class ContactRecipientAutoCompleteViewTest {
    /**
     * The builder must be made mutable before its instance's address is written directly. Every
     * other field keeps its default.
     */
    private static Recipient recipient(String address) {
        ProtoBuilder<Recipient> builder = Recipient.DEFAULT_INSTANCE.createBuilder();
        builder.ensureMutable();
        builder.instance.address = address;
        return builder.build();
    }

    /** Added recipients become chips in order; the field reports them; out of focus a third collapses to "+1". */
    @Test
    public void addsRecipientsAsChips() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContactRecipientAutoCompleteView field = (ContactRecipientAutoCompleteView)
                ControlsExample.inflate(activity, R.layout.contact_recipient_field);
        // Every change event's set is kept, so the checks can read the most recent one.
        List<Set> heard = new ArrayList<>();
        ComponentBinder.register(field, SelectedContactsChangedEvent.class,
                event -> heard.add(event.selectedContacts));

        Recipient asha = recipient("asha@okbank");
        Recipient ravi = recipient("ravi@upi");
        field.addRecipient(asha);
        field.addRecipient(ravi);
        // Each recipient is written as its address followed by ", ", so two recipients leave a
        // trailing separator.
        assertEquals("asha@okbank, ravi@upi, ", field.getText().toString());
        // The last reported set is copied into a list and compared in order, which requires the
        // set to keep insertion order.
        assertEquals(List.of(asha, ravi), new ArrayList<>(heard.get(heard.size() - 1)));

        field.addRecipient(recipient("meera@okaxis"));
        assertEquals(3, heard.get(heard.size() - 1).size());
        // The field never had focus, so the third recipient is hidden: one is counted as hidden
        // and the hint shows "+1".
        assertEquals(1, field.hiddenCount);
        assertEquals("+1", field.getHint().toString());
    }
}

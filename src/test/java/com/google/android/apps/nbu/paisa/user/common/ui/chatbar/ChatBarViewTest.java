/*
 * Drives the example chat bar through its field and send button. A listener bound with the
 * component binder collects whatever the bar publishes as chat message events. Focus handling is
 * then checked by dispatching a keyboard back action to the bar.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.chatbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.nbu.paisa.user.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChatMessageEvent;
import unnamed.ComponentBinder;
import unnamed.ControlsExample;
import unnamed.ImeBackAction;

@RunWith(RobolectricTestRunner.class)
public class ChatBarViewTest {
    /**
     * Send is enabled only with text; sending hands the message to the bar's listeners and clears
     * the field; the keyboard's back key takes the focus off the field.
     */
    @Test
    public void typingAndSending() {
        Activity activity = ControlsExample.show();
        ChatBarView bar = activity.findViewById(R.id.example_chat_bar);
        EditText field = bar.findViewById(R.id.chat_bar_edit_text);
        View send = bar.findViewById(R.id.chat_bar_send);
        assertEquals("Message", field.getHint().toString());
        assertFalse(send.isEnabled());
        List<String> sent = new ArrayList<>();
        // The lambda records only the event's text, so the list shows exactly what the bar
        // published, in order.
        ComponentBinder.bind(bar, ChatMessageEvent.class, event -> sent.add(event.text));
        // Leading and trailing spaces are included so the assertion below shows that they are
        // trimmed before sending.
        field.setText("  Thanks for lunch! ");
        assertTrue(send.isEnabled());
        send.performClick();
        assertEquals(List.of("Thanks for lunch!"), sent);
        assertEquals("", field.getText().toString());
        // Clearing the field also turns send off again, so the button follows the text and not
        // just the first edit.
        assertFalse(send.isEnabled());

        // Focus is taken first, so losing it afterwards can only come from the back action.
        field.requestFocus();
        ComponentBinder.dispatch(new ImeBackAction(), bar);
        assertFalse(field.hasFocus());
    }
}

/*
 * ChatBarViewBase fills the peer's public view fields on attach, while the static helpers wire a
 * field and send button directly. The watcher toggles send as the text changes, and the click
 * handler looks the field up by id under host, dispatches a ChatMessageEvent and clears the field.
 */
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * The behaviour of a chat bar: the send button is enabled only while the message has text, and
 * sending dispatches a {@link ChatMessageEvent} to the bar ({@link #host}) and clears the field.
 * The generated base binds {@link #host}, {@link #editText} and {@link #sendButton} when the bar
 * is attached.
 */
public final class ChatBarPeer {
    public View host;
    public EditText editText;
    public View sendButton;
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Does nothing until the button is bound; whitespace-only text such as "   " trims to
            // empty and disables send.
            if (sendButton != null) {
                sendButton.setEnabled(s.toString().trim().length() > 0);
            }
        }
    };

    /** A click on send dispatches the trimmed message to the bar and clears the field. */
    public static void bindSendButton(View host, View sendButton) {
        // Send stays disabled from binding until the watcher sees text.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(clicked -> {
            // The field is looked up under host on every click, so it must carry that id there, or
            // findViewById returns null and the click fails.
            EditText field = host.findViewById(com.google.android.apps.nbu.paisa.user.R.id.chat_bar_edit_text);
            String text = field.getText().toString().trim();
            if (!text.isEmpty()) {
                ComponentBinder.dispatch(new ChatMessageEvent(text), host);
                field.getText().clear();
            }
        });
    }

    public static void bindTextWatcher(EditText editText, TextWatcher textWatcher) {
        // Removing first keeps repeated binding from adding the same watcher twice, which would
        // fire it twice per edit.
        editText.removeTextChangedListener(textWatcher);
        editText.addTextChangedListener(textWatcher);
    }

    /** One line of sentence-case text whose keyboard action is Send. */
    public static void configureEditText(EditText editText) {
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
    }
}

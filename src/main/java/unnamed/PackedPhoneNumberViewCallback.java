/*
 * An attach-state listener on the page's view: each time the view is attached it enables the
 * keypad and gives the number field the focus.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;

/**
 * While the packed phone number page is in a window, its keypad types into the number field: the
 * field takes the focus when the page attaches.
 */
public final class PackedPhoneNumberViewCallback implements View.OnAttachStateChangeListener {
    private final PackedPhoneNumberFragmentPeer peer;
    private final View view;
    private final NumericKeypad keypad;

    public PackedPhoneNumberViewCallback(PackedPhoneNumberFragmentPeer peer, View view, NumericKeypad keypad) {
        this.peer = peer;
        this.view = view;
        this.keypad = keypad;
    }

    @Override
    public void onViewAttachedToWindow(View attached) {
        keypad.setKeysEnabled(true);
        // Focus goes to the field's edit text, found again through the peer, so keypad input lands
        // there.
        peer.entryView(view).phoneEditText.requestFocus();
    }

    /**
     * Nothing is undone on detach; the keypad stays enabled.
     */
    @Override
    public void onViewDetachedFromWindow(View detached) {
    }
}

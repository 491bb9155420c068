/*
 * A minimal binding that wraps a root view, with a null check in bind.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.view.View;

/** View binding of the keypad rows: the layout's root view. */
public final class KeypadBinding {
    public final View rootView;

    KeypadBinding(View rootView) {
        this.rootView = rootView;
    }

    public static KeypadBinding bind(View rootView) {
        // Rejects null at bind time, so getRoot never returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new KeypadBinding(rootView);
    }

    public View getRoot() {
        return rootView;
    }
}

/*
 * A plain LinearLayout that serves as the keypad container, with only the standard constructors.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The container of the PIN screen's keys (the keypadLayout inside it holds the key rows). */
public class Keypad extends LinearLayout {
    public Keypad(Context context) {
        super(context);
    }

    public Keypad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * One click listener for two kinds of target. The constructor sets exactly one of keypad or text
 * content, and onClick calls that target's listener when it has one.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;
import com.google.android.libraries.material.featurehighlight.TextContentView;

/**
 * A click on an action: on a numeric keypad's action key it tells the keypad's listener; on a
 * feature highlight's action text it tells the text content's listener.
 */
public final class ActionClickListener implements View.OnClickListener {
    private final NumericKeypad keypad;
    private final TextContentView textContent;

    public ActionClickListener(NumericKeypad keypad) {
        this.keypad = keypad;
        this.textContent = null;
    }

    public ActionClickListener(TextContentView textContent) {
        this.keypad = null;
        this.textContent = textContent;
    }

    @Override
    public void onClick(View view) {
        // The keypad branch runs whenever a keypad is set; otherwise textContent is assumed to be
        // non-null.
        if (keypad != null) {
            // A click that arrives before a listener is attached does nothing rather than throw.
            if (keypad.listener != null) {
                keypad.listener.onAction();
            }
        } else if (textContent.listener != null) {
            textContent.listener.onActionClicked();
        }
    }
}

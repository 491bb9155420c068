/*
 * On every tap, focus is requested first so the keyboard has a target, and then the input method
 * service is looked up from the tapped view's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.apps.nbu.paisa.common.ui.amountinputview.AmountInputView;

/** A tap anywhere on an interactive amount input focuses its amount field and opens the keyboard. */
public final class AmountInputClickListener implements View.OnClickListener {
    private final AmountInputView view;

    public AmountInputClickListener(AmountInputView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        view.amountEditText.requestFocus();
        InputMethodManager keyboard = (InputMethodManager)
                clicked.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no service the tap only moves focus; SHOW_IMPLICIT asks for the keyboard without
        // forcing it open.
        if (keyboard != null) {
            keyboard.showSoftInput(view.amountEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

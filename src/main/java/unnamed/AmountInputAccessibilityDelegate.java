/*
 * Overrides the node's content description each time accessibility builds node info, after the
 * default setup, so the spoken text follows the field's current text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

/** Announces an amount field as "Amount" with the amount typed, or asks for one when empty. */
public final class AmountInputAccessibilityDelegate extends View.AccessibilityDelegate {
    private final Context context;

    public AmountInputAccessibilityDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The host is cast to TextView; isEmpty treats null and "" alike, and non-empty text
        // becomes the format argument of amount_input_description.
        CharSequence amount = ((TextView) host).getText();
        info.setContentDescription(TextUtils.isEmpty(amount)
                ? context.getString(R.string.amount_input_empty_description)
                : context.getString(R.string.amount_input_description, amount));
    }
}

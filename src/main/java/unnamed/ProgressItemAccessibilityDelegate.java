/*
 * Accessibility delegate that lets the platform fill the node first, then replaces the node's text
 * with the item's title. A newline and the subtitle are added only while the subtitle is VISIBLE.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.DetailedProgressItem;

/**
 * Reads a progress item's title and subtitle as one: each announces the item's title, then its
 * subtitle when shown.
 */
public final class ProgressItemAccessibilityDelegate extends View.AccessibilityDelegate {
    private final DetailedProgressItem item;

    public ProgressItemAccessibilityDelegate(DetailedProgressItem item) {
        this.item = item;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        CharSequence text = item.titleText.getText();
        if (item.subtitleText.getVisibility() == View.VISIBLE) {
            // Concatenation yields a plain String, so any spans in either text are lost; an
            // INVISIBLE or GONE subtitle is left out.
            text = text + "\n" + item.subtitleText.getText();
        }
        info.setText(text);
    }
}

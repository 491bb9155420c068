/*
 * Calls toggleExpanded on the stored header for every click, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

/** A click on the account header's expander expands or collapses the account list. */
public final class ExpanderClickListener implements View.OnClickListener {
    private final SelectedAccountHeader header;

    public ExpanderClickListener(SelectedAccountHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        header.toggleExpanded();
    }
}

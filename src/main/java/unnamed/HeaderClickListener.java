/*
 * Each click calls toggleExpanded on the header the listener was built with, so two clicks bring
 * the list back to its first state.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

/** A click on the account header's header expands or collapses the account list. */
public final class HeaderClickListener implements View.OnClickListener {
    private final SelectedAccountHeader header;

    public HeaderClickListener(SelectedAccountHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        header.toggleExpanded();
    }
}

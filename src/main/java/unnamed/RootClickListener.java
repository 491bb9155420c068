/*
 * A click listener bound to one account header; each click toggles it, so two clicks bring it back
 * to where it began.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.material.accountswitcher.SelectedAccountHeader;

/** A click on the account header's root expands or collapses the account list. */
public final class RootClickListener implements View.OnClickListener {
    private final SelectedAccountHeader header;

    public RootClickListener(SelectedAccountHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        header.toggleExpanded();
    }
}

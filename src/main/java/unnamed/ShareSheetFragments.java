/*
 * Factory for the share popup. It wraps the data and stores the account id in the fragment's
 * arguments under AccountHandle's key, so the popup can find its account.
 */
package unnamed;

import android.os.Bundle;

/** Makes share sheets. */
public final class ShareSheetFragments {
    private ShareSheetFragments() {}

    /** A share sheet of {@code data}, opened for the account of {@code account}. */
    public static PopupFragment create(AccountHandle account, ShareSheetData data) {
        ShareSheetPopup sheet = new ShareSheetPopup(data);
        Bundle args = new Bundle();
        args.putInt(AccountHandle.ARG_ACCOUNT_ID, account.accountId);
        sheet.setArguments(args);
        return sheet;
    }
}

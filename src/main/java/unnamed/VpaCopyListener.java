/*
 * Copies the VPA held by a ProfilePreference to the system clipboard on each click. The value is
 * read afresh every time, so the latest VPA is copied.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.settings.profilepreference.ProfilePreference;

/** Copies the profile row's VPA (UPI id) to the clipboard. */
public final class VpaCopyListener implements View.OnClickListener {
    private final ProfilePreference preference;

    public VpaCopyListener(ProfilePreference preference) {
        this.preference = preference;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard =
                (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "VPA". The value is cast to String, so vpa must hold a String when
        // the click happens.
        clipboard.setPrimaryClip(ClipData.newPlainText("VPA", (String) preference.vpa.get()));
    }
}

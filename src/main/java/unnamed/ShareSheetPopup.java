/*
 * A popup that, once shown, starts the system chooser with a plain-text send built by
 * ShareSheetController.sendIntent from the popup's data.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The share sheet a microapp opens: once shown it offers the share's text (the text, then the
 * short link, or else the website link) to the apps that take shared text, titled with the share's
 * title.
 */
public final class ShareSheetPopup extends PopupFragment {
    public final ShareSheetData data;

    public ShareSheetPopup(ShareSheetData data) {
        this.data = data;
    }

    @Override
    protected void onShown() {
        Activity activity = getActivity();
        if (activity == null) {
            // Returns quietly when the popup has no activity, since the chooser has to be started
            // from one.
            return;
        }
        // The shortened link wins when it is present; otherwise the website link is used, and that
        // link may itself be empty.
        String link = !data.shortenedUrl.isEmpty() ? data.shortenedUrl : data.websiteUrl;
        activity.startActivity(Intent.createChooser(
                ShareSheetController.sendIntent(data.title, data.text, link), data.title));
    }
}

package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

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
            return;
        }
        String link = !data.shortenedUrl.isEmpty() ? data.shortenedUrl : data.websiteUrl;
        String text = TextUtils.join("\n", java.util.Arrays.stream(new String[] {data.text, link})
                .filter(s -> !s.isEmpty()).toArray());
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, data.title)
                .putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, data.title));
    }
}

/*
 * Holds the share sheet's state: the enabled flag copied from the config, the data to share, the
 * menu item, and the last loaded target packages, which shareListener rewrites whenever a target
 * load finishes. The no-argument sendIntent builds a plain-text send from the current data. When
 * no data has been set it uses ShareData's default instance, so it can be called before any data
 * arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import java.util.ArrayList;
import java.util.List;

/**
 * The state of the shell's share sheet: whether sharing is on and for which share types, the data
 * the microapp offers, the share action of the shell's menu, and the apps the data can go to.
 */
public final class ShareSheetController {
    public final boolean enabled;
    public final ShareSheetParams config;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final ShareRepository shareRepository;
    public ShareData shareData;
    public MenuItem shareMenuItem;
    /** The packages the data can be shared to, as last loaded. */
    public List<String> targets = new ArrayList<>();
    public final FutureCallback<List<String>> shareListener = new FutureCallback<List<String>>() {
        @Override
        public void onSuccess(List<String> packages) {
            targets = packages;
        }

        @Override
        public void onFailure(Throwable t) {
            // On failure the list is reset to empty, so targets from an earlier load are not
            // offered again.
            targets = new ArrayList<>();
        }
    };

    public ShareSheetController(ShareSheetParams config, Context context) {
        this.config = config;
        this.enabled = config.enabled;
        this.shareRepository = new ShareRepository(new ShareTargetsSource(context));
    }

    /** The send intent of the data: its text and link as the text, its title as the subject. */
    public Intent sendIntent() {
        ShareData data = shareData == null ? ShareData.DEFAULT_INSTANCE : shareData;
        return sendIntent(data.title, data.text, data.url);
    }

    /** A plain-text send: the text and the link, one a line (either may be empty), with a subject. */
    public static Intent sendIntent(String subject, String text, String link) {
        // Example: text "Hi" and link "x" give "Hi\nx". An empty link gives just the text, an
        // empty text gives just the link, and both empty give an empty body.
        String body = link.isEmpty() ? text : text.isEmpty() ? link : text + "\n" + link;
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
    }
}

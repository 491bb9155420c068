/*
 * Keeps everything needed to report a link at construction, so the failure callback can act
 * without looking anything up.
 */
package unnamed;

import android.content.Intent;

/**
 * Failure handler for links from onNewIntent: when the link can't be resolved, the intent's raw
 * data is sent under the link ID announced in onNewLinkReceivedMethod.
 */
public final class NewLinkFailureListener implements FailureListener {
    private final DeepLinksPlugin plugin;
    private final Intent intent;
    private final Long linkId;
    private final CallingApp callingApp;

    public NewLinkFailureListener(DeepLinksPlugin plugin, Intent intent, Long linkId, CallingApp callingApp) {
        this.plugin = plugin;
        this.intent = intent;
        this.linkId = linkId;
        this.callingApp = callingApp;
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is ignored: every failure takes the same path, handing the original
        // intent, link id and calling app to sendLinkResolved.
        plugin.sendLinkResolved(intent, linkId, callingApp);
    }
}

/*
 * A future callback for a reward update: on success it may finish the plugin's activity, and on
 * failure it only logs. It reads the plugin's lifecycle owner and close flag when the result
 * arrives, not when the listener is built.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.showreward.ShowRewardPlugin;

/**
 * Told when a reward a microapp asked to show has been updated: the shell closes then, unless the
 * request asked to keep it open. A failed update is logged and leaves the shell open.
 */
public final class RewardListener implements Listener, FutureCallback<Object> {
    private final ShowRewardPlugin plugin;

    public RewardListener(ShowRewardPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object updated) {
        // The activity can be null, and then nothing is finished even when the close flag is set.
        Activity activity = plugin.lifecycleOwner.getActivity();
        if (plugin.shouldCloseActivity && activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        ShowRewardPlugin.logger.error("Failed to update reward", t);
    }

    /** Not a binder callback: it is told the outcome in this process. */
    @Override
    public IBinder asBinder() {
        return null;
    }
}

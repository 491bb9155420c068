/*
 * A click handler, made through create, that opens a reward action's link in whatever activity
 * handles a view intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A tap on a reward card with an action opens the action's link. */
public final class RewardActionClickListener implements View.OnClickListener {
    private final ActionTarget target;
    public final LuckyDrawReward reward;

    private RewardActionClickListener(ActionTarget target, LuckyDrawReward reward) {
        this.target = target;
        this.reward = reward;
    }

    public static RewardActionClickListener create(ActionTarget target, LuckyDrawReward reward) {
        return new RewardActionClickListener(target, reward);
    }

    @Override
    public void onClick(View view) {
        // The view's context need not be an activity, and FLAG_ACTIVITY_NEW_TASK lets
        // startActivity run from any context. Uri.parse does not check the link, and if nothing
        // handles it startActivity throws ActivityNotFoundException.
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target.uri))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

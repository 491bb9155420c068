package unnamed;

import java.util.concurrent.Future;

/** The rewards service's call that marks a reward as shown to the user. */
public interface RewardService {
    /** Its future gives whether the reward was updated. */
    Future<Boolean> showReward(long rewardId);
}

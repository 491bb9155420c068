/*
 * An immutable pair of a rewards service and an executor, handed together to code that calls the
 * service and handles its futures.
 */
package unnamed;

/** The rewards a microapp may show: the rewards service and the executor its results are read on. */
public final class RewardRepository {
    public final RewardService rewardService;
    public final java.util.concurrent.Executor executor;

    public RewardRepository(RewardService rewardService, java.util.concurrent.Executor executor) {
        this.rewardService = rewardService;
        this.executor = executor;
    }
}

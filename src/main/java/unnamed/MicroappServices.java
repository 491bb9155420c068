package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * The microapps service's calls that the shell's plugins make: orders, rewards and sharing. The
 * service is not reachable from this host, so each call fails; a test puts its backend in their
 * place.
 */
public final class MicroappServices {
    public MicroappOrderClient orders = (ownerId, orderJson) -> unreachable();
    public RewardService rewards = rewardId -> unreachable();
    public SharingService sharing = request -> unreachable();

    private static <T> Future<T> unreachable() {
        CompletableFuture<T> future = new CompletableFuture<>();
        future.completeExceptionally(new IllegalStateException("The microapps service is not reachable"));
        return future;
    }
}

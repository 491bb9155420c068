package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * The microapps service's calls that the shell's plugins make: orders, rewards, sharing, the user's
 * phone number and token signing. The
 * service is not reachable from this host, so each call fails; a test puts its backend in their
 * place.
 */
public final class MicroappServices {
    public MicroappOrderClient orders = (ownerId, orderJson) -> unreachable();
    public RewardService rewards = rewardId -> unreachable();
    public SharingService sharing = request -> unreachable();
    /** The user's verified phone number. */
    public PhoneNumberStore phoneNumbers = () -> Futures.failedFuture(new IllegalStateException("The microapps service is not reachable"));
    /** Signs a token's payload. */
    public java.util.function.Function<String, Future<?>> tokenSigner = payload -> unreachable();

    private static <T> Future<T> unreachable() {
        CompletableFuture<T> future = new CompletableFuture<>();
        future.completeExceptionally(new IllegalStateException("The microapps service is not reachable"));
        return future;
    }
}

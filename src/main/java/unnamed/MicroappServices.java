/*
 * Groups the microapps service calls that the shell's plugins use, each held as a functional
 * interface so callers never touch MicroappsServer directly. One server is built from the given
 * context, and orders, rewards, phone numbers and token signing are all method references bound to
 * that one server.
 */
package unnamed;

import android.content.Context;
import com.google.nbu.paisa.frontend.microapps.MicroappsServer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * The microapps service's calls that the shell's plugins make: allowed features, orders, rewards,
 * sharing, the user's phone number and token signing. They go to the service
 * ({@link MicroappsServer}, its stand-in on this host), except sharing, which no job of this host
 * sends to the service (the Diwali share goes through the share sheet): a share there fails.
 */
public final class MicroappServices {
    public final MicroappsServer server;
    public final MicroappOrderClient orders;
    public final RewardService rewards;
    /**
     * A field initializer, so it is set before the constructor body runs; each share call gets its
     * own new future, already failed.
     */
    public final SharingService sharing = request -> unreachable();
    /** The user's verified phone number. */
    public final PhoneNumberStore phoneNumbers;
    /** Signs a token's payload. */
    public final java.util.function.Function<String, Future<?>> tokenSigner;

    public MicroappServices(Context context) {
        server = new MicroappsServer(context);
        // These method references capture the server assigned just above, so that assignment must
        // come first; binding them while server is still null would throw a NullPointerException
        // right away.
        orders = server::createOrder;
        rewards = server::showReward;
        phoneNumbers = server::phoneNumber;
        tokenSigner = server::sign;
    }

    /**
     * Callers see the failure only when they wait on the future: get() throws an
     * ExecutionException whose cause is the IllegalStateException.
     */
    private static <T> Future<T> unreachable() {
        CompletableFuture<T> future = new CompletableFuture<>();
        future.completeExceptionally(new IllegalStateException("The microapps service is not reachable"));
        return future;
    }
}

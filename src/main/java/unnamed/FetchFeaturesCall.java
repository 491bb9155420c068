/*
 * Wraps one allowed-features request for a fixed microapp id; call only asks the client to start
 * the request and returns the client's future, so the callable finishes before the answer arrives.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** The call that fetches a microapp's allowed features from the microapps service. */
public final class FetchFeaturesCall implements Callable<Future<? extends Collection<?>>> {
    private final FeaturesClient client;
    private final String microappId;

    public FetchFeaturesCall(FeaturesClient client, String microappId) {
        this.client = client;
        this.microappId = microappId;
    }

    @Override
    public Future<? extends Collection<?>> call() {
        return client.fetchAllowedFeatures(microappId);
    }
}

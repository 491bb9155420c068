/*
 * Pairs a feature store with a function that starts the allowed-features request for a microapp
 * id; fetchAllowedFeatures only applies that function and returns its pending future, so the
 * result is left to the caller.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Future;
import java.util.function.Function;

/**
 * Asks the microapps service which features a microapp is allowed (the call is given by the
 * app's graph); its answers are kept in {@link #store}.
 */
public final class FeaturesClient {
    public final FeatureStore store;
    private final Function<String, Future<? extends Collection<?>>> allowedFeatures;

    public FeaturesClient(FeatureStore store, Function<String, Future<? extends Collection<?>>> allowedFeatures) {
        this.store = store;
        this.allowedFeatures = allowedFeatures;
    }

    public Future<? extends Collection<?>> fetchAllowedFeatures(String microappId) {
        return allowedFeatures.apply(microappId);
    }
}

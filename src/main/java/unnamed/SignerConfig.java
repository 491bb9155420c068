/*
 * Bundles the signing function with a fresh result cache and feature store per instance. The store
 * is given Runnable::run, which runs any Runnable it receives at once on the calling thread.
 */
package unnamed;

import java.util.function.Function;

/**
 * How the phone number plugin signs its tokens: the signing call (the microapps service signs a
 * payload) and the cache its signed tokens are kept in ({@link #cacheScope}).
 */
public final class SignerConfig {
    public final ResultCache resultCache = new ResultCache();
    public final FeatureStore cacheScope = new FeatureStore(Runnable::run);
    public final Function<String, java.util.concurrent.Future<?>> sign;

    public SignerConfig(Function<String, java.util.concurrent.Future<?>> sign) {
        this.sign = sign;
    }
}

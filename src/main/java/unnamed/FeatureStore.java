package unnamed;

import java.util.concurrent.Executor;

/** Stores scored features; uploads run on its executor. */
public final class FeatureStore {
    public final Executor executor;

    public FeatureStore(Executor executor) {
        this.executor = executor;
    }
}

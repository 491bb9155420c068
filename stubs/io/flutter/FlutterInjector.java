// Stand-in for Flutter's Android embedding (not Flutter's code): process-wide holder of the loader and executor, settable once.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * setInstance throws IllegalStateException once an instance exists (set earlier, or created by
 * instance()). reset() forgets it, for tests.
 */
public final class FlutterInjector {
    private static FlutterInjector instance;

    private final FlutterLoader flutterLoader;
    private final Executor executorService;

    private FlutterInjector(FlutterLoader flutterLoader, Executor executorService) {
        this.flutterLoader = flutterLoader;
        this.executorService = executorService;
    }

    public static synchronized void setInstance(FlutterInjector injector) {
        // Throws after any earlier set; Flutter's throws only once instance() has been read.
        if (instance != null) {
            throw new IllegalStateException("FlutterInjector instance is already set");
        }
        instance = injector;
    }

    public static synchronized FlutterInjector instance() {
        if (instance == null) {
            instance = new Builder().build();
        }
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }

    public Executor executorService() {
        return executorService;
    }

    public static final class Builder {
        private Executor executorService;

        public Builder setExecutorService(Executor executorService) {
            this.executorService = executorService;
            return this;
        }

        public FlutterInjector build() {
            // Always a fresh FlutterLoader: unlike Flutter's builder, this one cannot be given a
            // loader.
            return new FlutterInjector(
                    new FlutterLoader(),
                    executorService != null ? executorService : Executors.newCachedThreadPool());
        }
    }
}

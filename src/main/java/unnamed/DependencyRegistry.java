/*
 * Captures the service's startup in a Steps object at construction; start forwards to its prepare
 * and register to its run. Steps adds no checks of its own, so calling register without start, or
 * calling either twice, simply forwards each call.
 */
package unnamed;

/**
 * The metrics service's startup work as the release application runs it while the engine is
 * configured: {@code registry.start()} prepares it and {@code registry.register()} runs it.
 */
public final class DependencyRegistry {
    public final Steps registry;

    public DependencyRegistry(ServiceRegistry2 service) {
        this.registry = new Steps(service.startup);
    }

    /** The two steps of the service's startup. */
    public static final class Steps {
        private final ServiceRegistry2.Startup startup;

        Steps(ServiceRegistry2.Startup startup) {
            this.startup = startup;
        }

        public void start() {
            startup.prepare();
        }

        public void register() {
            startup.run();
        }
    }
}

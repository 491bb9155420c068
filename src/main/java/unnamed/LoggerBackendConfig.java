/*
 * Creates a logger backend factory by reflection from a class name, and holds the flag that marks
 * the backend as configured.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** One-time logger backend configuration, optionally from the manifest's BACKEND_FACTORY entry. */
public final class LoggerBackendConfig {
    /** Set by the first caller that configures the backend. */
    public static final AtomicBoolean configured = new AtomicBoolean();

    private LoggerBackendConfig() {}

    /** Instantiates the backend factory class named {@code className}. */
    public static jbb createBackendFactory(String className) {
        try {
            // The class needs a no-argument constructor that reflection can reach; a missing class
            // or constructor, a failing constructor or a class that is not a jbb all end as
            // IllegalArgumentException with the cause attached.
            Object factory = Class.forName(className).getDeclaredConstructor().newInstance();
            return (jbb) factory;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Unable to create backend factory " + className, e);
        }
    }
}

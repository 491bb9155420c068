/*
 * Stateless singleton whose get always returns the same absent marker, so callers always see no
 * tracer.
 */
package unnamed;

/** Provides the Populous component's optional tracer: absent, so nothing is traced. */
public final class TraceBindingProvider implements DependencyProvider {
    public static final TraceBindingProvider INSTANCE = new TraceBindingProvider();

    private TraceBindingProvider() {}

    @Override
    public Object get() {
        return AbsentValue.INSTANCE;
    }
}

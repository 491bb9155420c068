/*
 * Stateless singleton; get returns the same AbsentValue.INSTANCE on every call.
 */
package unnamed;

/** Provides the Populous component's optional metrics recorder: absent, so nothing is recorded. */
public final class MetricsBindingProvider implements DependencyProvider {
    public static final MetricsBindingProvider INSTANCE = new MetricsBindingProvider();

    private MetricsBindingProvider() {}

    @Override
    public Object get() {
        return AbsentValue.INSTANCE;
    }
}

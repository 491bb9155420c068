/*
 * One abstract method, taking nothing and returning a ServiceComponent.
 */
package unnamed;

/** Provides metrics services. */
public interface MetricsProvider {
    ServiceComponent a();
}

/*
 * Exposes the root tracer from the application component.
 */
package unnamed;

/** Entry point of the application component for the instance ID service's traces. */
public interface InstanceIdMetricsComponent {
    RootTracer tracing();
}

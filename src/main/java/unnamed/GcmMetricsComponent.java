/*
 * Exposes the component's RootTracer to code that holds only the component.
 */
package unnamed;

/** Entry point of the application component for the cloud message service's traces. */
public interface GcmMetricsComponent {
    RootTracer tracing();
}

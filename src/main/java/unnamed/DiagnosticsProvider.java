/*
 * Diagnostics provider interface; its one method returns a ServiceComponent.
 */
package unnamed;

/** Provides diagnostics services. */
public interface DiagnosticsProvider {
    ServiceComponent a();
}

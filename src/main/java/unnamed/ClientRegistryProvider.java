/*
 * Has a single abstract method, so a lambda can implement it.
 */
package unnamed;

/** Implemented by the application: makes the registry of the logging client. */
public interface ClientRegistryProvider {
    ClientRegistry createLogger();
}

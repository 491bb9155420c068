/*
 * Carries no state; its only declared member is the public no-argument constructor.
 */
package unnamed;

/**
 * The options of ML Kit's common components, registered without dependencies by
 * CommonComponentRegistrar; the event recorder depends on it.
 */
public final class ComponentOptions {
    public ComponentOptions() {
    }
}

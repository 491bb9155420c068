/*
 * Narrows InstanceProvider's get so that implementations return a CallingApp directly.
 */
package unnamed;

/** Provides the optional binding to the injection graph. */
public interface OptionalFactory extends InstanceProvider {
    @Override
    CallingApp get();
}

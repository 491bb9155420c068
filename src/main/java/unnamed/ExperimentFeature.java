/*
 * Shared instance that exposes an ExperimentFlags object, plus a shortcut that evaluates its first
 * flag.
 */
package unnamed;

public final class ExperimentFeature implements FlagsProvider {
    public static final ExperimentFeature instance = new ExperimentFeature();
    public final ExperimentFlags flags = new ExperimentFlags();

    public static boolean isFirstExperimentEnabled() {
        ExperimentFlags experimentFlags = instance.flags;
        // Evaluates the flag with null as its only argument.
        return ExperimentFlags.firstExperimentEnabled.evaluate(null);
    }

    @Override
    public final Object getFlags() {
        return flags;
    }
}

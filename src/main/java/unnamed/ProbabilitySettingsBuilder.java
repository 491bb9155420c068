package unnamed;

/** Builds ProbabilitySettings messages. */
public class ProbabilitySettingsBuilder {
    public ProbabilitySettings instance;
    public void copyOnWrite() {
        // Nothing to release or reset in this implementation.
    }
    public ProbabilitySettings build() {
        return build;
    }
    private ProbabilitySettings build;
}

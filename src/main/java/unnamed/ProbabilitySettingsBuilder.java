package unnamed;

/** The probability settings builder type. */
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

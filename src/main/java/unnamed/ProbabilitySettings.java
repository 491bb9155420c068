package unnamed;

/** The probability settings type. */
public class ProbabilitySettings {
    public static final ProbabilitySettings DEFAULT_INSTANCE = new ProbabilitySettings();
    public int bitField;
    public double probability;
    public Object reportedProbability;
}

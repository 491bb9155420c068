package unnamed;

/** The probability config type. */
public class ProbabilityConfig {
    public double probability;
}

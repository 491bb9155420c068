package unnamed;

/** The sampling decision type. */
public class SamplingDecision {
    public static final SamplingDecision NOT_SAMPLED = new SamplingDecision();
    public static final SamplingDecision ALWAYS_SAMPLED = new SamplingDecision();
    public static SamplingDecision of(boolean flag, double value) {
        return new SamplingDecision();
    }
}

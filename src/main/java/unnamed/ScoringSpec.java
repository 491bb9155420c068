package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class ScoringSpec {
    public static Object defaultInstance;
    public Object rankingStrategy;
}

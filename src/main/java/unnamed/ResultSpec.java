package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class ResultSpec {
    public static Object defaultInstance;
    public int maxResults;
}

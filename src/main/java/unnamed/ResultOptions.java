package unnamed;

/** State and operations used by IcingGmsCorePlugin, MultiCaseFunction. */
public final class ResultOptions {
    public static ResultOptionsBuilder builder() {
        return null;
    }
}

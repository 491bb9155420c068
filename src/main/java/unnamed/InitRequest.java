package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class InitRequest {
    public static Object defaultInstance;
    public int bitField0;
}

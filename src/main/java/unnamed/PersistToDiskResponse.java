package unnamed;

/** State and operations used by IcingGmsCorePlugin. */
public final class PersistToDiskResponse {
    public static Object defaultInstance;
    public Object status;
    public int bitField0;

    public Object toByteArray() {
        return null;
    }
}

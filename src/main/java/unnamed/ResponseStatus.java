package unnamed;

/** State and operations used by IcingGmsCorePlugin, SearchResultHandler. */
public final class ResponseStatus {
    public static Object defaultInstance;
    public int code;
    public int bitField0;
    public Object message;
}

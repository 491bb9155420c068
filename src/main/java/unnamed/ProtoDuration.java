package unnamed;

/** The proto duration type. */
public class ProtoDuration {
    public static final ProtoDuration DEFAULT_INSTANCE = new ProtoDuration();
    public Object seconds;
    public int nanos;
}

package unnamed;

/** The relative time range type. */
public class RelativeTimeRange {
    public static boolean DEFAULT_INSTANCE;
    public MethodDataEntry begin;
    public ProtoDuration maxLookback;
    public MethodDataEntry end;
}

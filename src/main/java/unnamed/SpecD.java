package unnamed;

/** The spec d type. */
public class SpecD {
    public static final SpecD DEFAULT_INSTANCE = new SpecD();
    public Metrics firstMetrics;
    public Metrics thirdMetrics;
    public Metrics secondMetrics;
}

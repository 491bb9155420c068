package unnamed;

/** The jank report type. */
public class JankReport {
    public int primaryCount;
    public int secondaryCount;
    public int extraCount;
    public Object buckets;
}

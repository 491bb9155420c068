package unnamed;

/** The jank report bucket type. */
public class JankReportBucket {
    public int count;
    public int rangeStart;
    public int rangeEnd;
}

package unnamed;

/** The cellular config type. */
public class CellularConfig {
    public static final CellularConfig DEFAULT_INSTANCE = new CellularConfig();
    public Metrics firstMetrics;
    public Metrics secondMetrics;
}

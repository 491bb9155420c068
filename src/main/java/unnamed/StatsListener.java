package unnamed;

/** The stats listener type. */
public class StatsListener {
    public Object lastUpdateValue;
    public Object outputConfig;
    public int totalDropped;
    public int totalSkipped;
    public boolean sawFirstState;
    public Object state;
}

package unnamed;

/** The stats update type. */
public class StatsUpdate {
    public Object value;
}

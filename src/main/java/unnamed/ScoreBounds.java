package unnamed;

/** The score bounds type. */
public class ScoreBounds {
    public static final ScoreBounds DEFAULT = new ScoreBounds();
    public Object lowerType;
    public Object upperType;
    public Float lowerValue;
    public Float upperValue;
}

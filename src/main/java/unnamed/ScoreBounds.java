/*
 * Mutable holder; DEFAULT is one shared instance with null values and zero types, so editing it
 * changes it for every user.
 */
package unnamed;

/** The bounds of a score mapping: the lower and upper values and whether each is open or closed. */
public class ScoreBounds {
    public static final ScoreBounds DEFAULT = new ScoreBounds();
    public int lowerType;
    public int upperType;
    public Float lowerValue;
    public Float upperValue;
}

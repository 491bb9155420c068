/*
 * A mutable holder of time-based score entries, with a shared empty default.
 */
package unnamed;

/** The scores that apply over time. */
public class ScoreSchedule {
    public static final ScoreSchedule DEFAULT = new ScoreSchedule();
    public Object entries;
}

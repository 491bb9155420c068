package unnamed;

/** The score schedule type. */
public class ScoreSchedule {
    public static final ScoreSchedule DEFAULT = new ScoreSchedule();
    public Object entries;
}

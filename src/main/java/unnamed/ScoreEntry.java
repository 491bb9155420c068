package unnamed;

/** The score entry type. */
public class ScoreEntry {
    public static ScoreEntry DEFAULT;
    public Timestamp timestamp;
    public float value;
}

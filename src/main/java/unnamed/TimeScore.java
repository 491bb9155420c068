package unnamed;

/** The time score type. */
public class TimeScore {
    public static final TimeScore DEFAULT = new TimeScore();
}

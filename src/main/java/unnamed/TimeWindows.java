package unnamed;

/** The time windows type. */
public class TimeWindows {
    public static final TimeWindows DEFAULT = new TimeWindows();
}

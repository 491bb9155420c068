package unnamed;

/** The date filter type. */
public class DateFilter {
    public static boolean DEFAULT_INSTANCE;
    public RelativeTime start;
    public DurationMessage maxAge;
    public RelativeTime end;
}

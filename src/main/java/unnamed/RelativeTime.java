package unnamed;

/** The relative time type. */
public class RelativeTime {
    public static final RelativeTime DEFAULT_INSTANCE = new RelativeTime();
}

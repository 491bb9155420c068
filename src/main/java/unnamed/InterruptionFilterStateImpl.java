package unnamed;

/** The interruption filter state impl type. */
public class InterruptionFilterStateImpl {
    public static Object logger;
    public Object filterSource;
}

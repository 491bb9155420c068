package unnamed;

/** Reads the do-not-disturb state for notification scoring. */
public class InterruptionFilterStateImpl {
    public static Object logger;
    public Object filterSource;
}

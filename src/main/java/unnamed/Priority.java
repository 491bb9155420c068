package unnamed;

/** The priority type. */
public class Priority {
    public static final Priority PRIORITY_UNKNOWN = new Priority();
    public static final Priority PRIORITY_NORMAL = new Priority();
    public static final Priority PRIORITY_HIGH = new Priority();
    public int ordinal() {
        return ordinal;
    }
    private int ordinal;
}

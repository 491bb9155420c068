package unnamed;

/** Reads the user activity state for notification scoring. */
public class UserActivityStateImpl {
    public static Object logger;
    public Object context;
}

package unnamed;

/** The user activity state impl type. */
public class UserActivityStateImpl {
    public static Object logger;
    public Object context;
}

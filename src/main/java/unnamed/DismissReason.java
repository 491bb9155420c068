package unnamed;

/** The dismiss reason type. */
public class DismissReason {
    public static final DismissReason ACCOUNT_DATA_CLEANED = new DismissReason();
    public static final DismissReason DISMISSED_REMOTE = new DismissReason();
    public static final DismissReason EXPIRED = new DismissReason();
    public static final DismissReason DISMISSED_BY_API = new DismissReason();
    public static boolean forNumber(int value) {
        return false;
    }
}

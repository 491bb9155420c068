package unnamed;

/** Log-site contexts of the people-lookup result callbacks. */
public final class LogCategory {
    /** The context result forwarding logs with. */
    public static final LogContext logger = new LogContext("ResultForwarder", null, 0, "ResultForwarder.java");

    private LogCategory() {}
}

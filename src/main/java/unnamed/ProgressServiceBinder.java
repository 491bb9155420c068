package unnamed;

/** State and operations used by CallbackInvoker. */
public final class ProgressServiceBinder {
    public static Object log;
    public Object context;
    public Object connection;
}

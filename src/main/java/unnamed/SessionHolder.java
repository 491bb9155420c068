package unnamed;

/** State and operations used by CallbackInvoker. */
public final class SessionHolder {
    public Object dispatcher;
    public Object owner;
    public Object options;
}

package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class CallbackClient {
    public Object getService() {
        return null;
    }
}

package unnamed;

/** State and operations used by CallbackDispatcher. */
public final class FastPayClient {
    public Object getService() {
        return null;
    }
}

package unnamed;

/** State and operations used by BasePopulousListener. */
public final class PopulousSession {
    public final android.content.Context context;
    public final SessionEventListener listener;

    public PopulousSession(android.content.Context context, SessionEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Object setQuery(String arg0) {
        return null;
    }

    public Object deviceContacts() {
        return null;
    }

    public Object close() {
        return null;
    }
}

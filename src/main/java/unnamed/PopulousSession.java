package unnamed;

/** State and operations used by BasePopulousListener. */
public final class PopulousSession {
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

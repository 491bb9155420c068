/*
 * Holds a database, exposed both as database and as session, plus a list of cached items that
 * clear() empties.
 */
package unnamed;

/** Holds the database an integrity manager stores its data in. */
public final class IntegrityManagerHolder {
    public final Object database;
    /** The same database, as the session the manager works in. */
    public final Object session;

    public IntegrityManagerHolder(Object database) {
        this.database = database;
        this.session = database;
    }

    /** The cached items written through this holder. */
    public final java.util.List<Object> items = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Drops every cached item. */
    public void clear() {
        // CopyOnWriteArrayList lets clear run while other threads iterate; those threads keep
        // iterating over their snapshot.
        items.clear();
    }
}

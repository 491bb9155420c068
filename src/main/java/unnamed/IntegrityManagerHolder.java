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
}

package unnamed;

/** Holds the database an integrity manager stores its data in. */
public final class IntegrityManagerHolder {
    public final Object database;

    public IntegrityManagerHolder(Object database) {
        this.database = database;
    }
}

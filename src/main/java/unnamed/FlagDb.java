package unnamed;

/** State and operations used by CaseRunnable. */
public final class FlagDb {
    public Object database;
}

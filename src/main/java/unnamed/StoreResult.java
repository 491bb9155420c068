package unnamed;

/** The store result type. */
public class StoreResult {
    public static final StoreResult INSERTED = new StoreResult();
    public static final StoreResult REPLACED = new StoreResult();
    public static final StoreResult REJECTED_SAME_VERSION = new StoreResult();
    public static final StoreResult REJECTED_DB_ERROR = new StoreResult();
    public int ordinal() {
        return ordinal;
    }
    private int ordinal;
}

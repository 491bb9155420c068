package unnamed;

/** Tells which store a record lives in and turns accounts into request parameters. */
public class StorageSupport {
    public StoredRecord useAlternateStore() {
        return useAlternateStore;
    }
    public static Object toAccountParam(String stringValue) {
        return null;
    }
    private StoredRecord useAlternateStore;
}

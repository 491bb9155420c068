package unnamed;

/** The storage support type. */
public class StorageSupport {
    public StoredRecord useAlternateStore() {
        return useAlternateStore;
    }
    public static Object toAccountParam(String stringValue) {
        return null;
    }
    private StoredRecord useAlternateStore;
}

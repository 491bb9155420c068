package unnamed;

/** The stored record type. */
public class StoredRecord {
    public String identifier;
}

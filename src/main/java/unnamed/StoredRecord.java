/*
 * Mutable record with a single public identifier field, null until assigned.
 */
package unnamed;

/** A record read from storage, known by its identifier. */
public class StoredRecord {
    public String identifier;
}

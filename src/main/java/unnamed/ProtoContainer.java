/*
 * Holds one mutable entry list field, null until something sets it.
 */
package unnamed;

/** A message that may hold an entry list. */
public final class ProtoContainer {
    public ProtoEntryList entryList;
}

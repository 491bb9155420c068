/*
 * An immutable pair of a kind enum and a name, both set at construction.
 */
package unnamed;

/** Key of a piece of stored data; its kind picks how the data is loaded. */
public final class DataKey {
    public final Enum<?> kind;
    public final String name;

    public DataKey(Enum<?> kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}

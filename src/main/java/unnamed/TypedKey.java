/*
 * Immutable key pairing a name string with an enum constant that gives its value type.
 */
package unnamed;

/** Key of a typed key-value map: a name and the type of its value. */
public final class TypedKey {
    public final String name;
    public final Enum type;

    public TypedKey(String name, Enum type) {
        this.name = name;
        this.type = type;
    }
}

/*
 * Immutable pair whose name is a public field and whose value is read only through getValue().
 */
package unnamed;

/** A named property; a null value means the property is removed. */
public final class PropertyEntry {
    public final String name;
    private final Object value;

    public PropertyEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}

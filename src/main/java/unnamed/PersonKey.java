/*
 * Value key of a person lookup, usable in hash maps and sets.
 */
package unnamed;

import java.util.Objects;

/** The key a person is looked up by: its type and value. */
public final class PersonKey {
    public final KeyType type;
    public final String value;

    public PersonKey(KeyType type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // The type is compared by identity and the value with Objects.equals, so two null values
        // compare equal; hashCode hashes the same two fields to stay consistent.
        return o instanceof PersonKey && ((PersonKey) o).type == type && Objects.equals(((PersonKey) o).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, value);
    }
}

/*
 * Keeps every added value, repeats included, until build passes them to ValueSet.copyOf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the values of a {@link ValueSet}, in order; a repeated value is kept once. */
public final class ValueSetBuilder {
    private final List<Object> values = new ArrayList<>();

    public ValueSetBuilder add(Object value) {
        values.add(value);
        return this;
    }

    /**
     * Can be called again; each call makes a new set from everything added so far.
     */
    public ValueSet build() {
        return ValueSet.copyOf(values);
    }
}

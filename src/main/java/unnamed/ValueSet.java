/*
 * Makes frozen, ordered sets by copying values into a LinkedHashSet, either directly or through
 * ValueSetBuilder.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

/** An immutable set of values (sources, MIME types, features) keeping insertion order. */
public class ValueSet extends FrozenSet {
    ValueSet(Collection<?> values) {
        // Duplicates collapse to their first position, so [a, b, a] gives [a, b]; later changes to
        // the argument do not reach the set.
        super(new LinkedHashSet<Object>(values));
    }

    /** A set of the distinct {@code values}, in their first order. */
    public static ValueSet copyOf(Collection<?> values) {
        return new ValueSet(values);
    }

    /** Starts a set built value by value. */
    public static ValueSetBuilder builder() {
        return new ValueSetBuilder();
    }
}

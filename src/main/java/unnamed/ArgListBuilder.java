/*
 * Gathers arguments in insertion order with addAll and turns them into an ArgList with build.
 */
package unnamed;

import java.util.ArrayList;

/** Collects selection arguments from several selectors into one {@link ArgList}. */
public class ArgListBuilder {
    private final ArrayList<Object> values;

    public ArgListBuilder(int expectedSize) {
        this.values = new ArrayList<>(expectedSize);
    }

    public void addAll(java.util.Collection<?> args) {
        values.addAll(args);
    }

    public ArgList build() {
        // toArray makes a new array, so adding to the builder afterwards does not change lists it
        // has already built.
        return new ArgList(values.toArray());
    }
}

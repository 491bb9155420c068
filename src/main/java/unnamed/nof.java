/*
 * toString returns the name, so a metadata map printed by nnl.write shows this key by name.
 */
package unnamed;

/** A log metadata key: {@link now#a} is the tag key that log statements attach with {@code g}. */
public final class nof {
    public final String name;

    public nof(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

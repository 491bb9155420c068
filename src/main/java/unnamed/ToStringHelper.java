/*
 * Appends name=value pairs after the class name, and first decides whether a separator goes before
 * the next pair.
 */
package unnamed;

/** Builds the text of an object: its class name and named values, as in Name{a=1, b=2}. */
public final class ToStringHelper {
    private final StringBuilder text;
    private boolean first = true;

    public ToStringHelper(String className) {
        this.text = new StringBuilder(className).append('{');
    }

    public ToStringHelper add(String name, Object value) {
        if (!first) {
            text.append(", ");
        }
        first = false;
        // For Name, add("a", 1).add("b", null) builds Name{a=1, b=null, since a null value prints
        // as null.
        text.append(name).append('=').append(value);
        return this;
    }

    public ToStringHelper add(String name, long value) {
        return add(name, (Object) value);
    }

    @Override
    public String toString() {
        // Closes a copy, so toString can be called again and more pairs can still be added.
        return new StringBuilder(text).append('}').toString();
    }
}

/*
 * Stores a name and a default value. In this class getValue returns the default whatever context
 * is, and the five other accessors all delegate to getValue, so they always agree.
 */
package unnamed;

/** A boolean phenotype flag; without a phenotype service it reads as its default value. */
public class BooleanFlag {
    public final String name;
    private final boolean defaultValue;

    public BooleanFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** Current value; {@code context} may be null. */
    public boolean getValue(Object context) {
        // context is never consulted, so passing null has no effect, and a subclass that overrides
        // getValue changes every accessor at once.
        return defaultValue;
    }

    public boolean read(Object context) {
        return getValue(context);
    }

    public boolean get(Object context) {
        return getValue(context);
    }

    public boolean isEnabled(Object context) {
        return getValue(context);
    }

    public boolean getFor(Object context) {
        return getValue(context);
    }

    public boolean evaluate(Object context) {
        return getValue(context);
    }
}

/*
 * Supplies a named double flag. getAsDouble always returns the default given at construction, and
 * readDouble boxes that same value.
 */
package unnamed;

import java.util.function.DoubleSupplier;

/** A double phenotype flag; without a phenotype service it reads as its default value. */
public final class DoubleFlag implements DoubleSupplier {
    public final String name;
    private final double defaultValue;

    public DoubleFlag(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public double getAsDouble() {
        return defaultValue;
    }

    /** The current value, boxed. */
    public Double readDouble() {
        // Autoboxes the primitive from getAsDouble, so the result is never null.
        return getAsDouble();
    }
}

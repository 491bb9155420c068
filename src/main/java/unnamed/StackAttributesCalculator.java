/*
 * A Function whose apply ignores its parameters and always returns null, whatever owner it was
 * built with.
 */
package unnamed;

import java.util.function.Function;

/** Computes the attributes of an embedded activity stack from its parameters; the defaults are kept. */
public final class StackAttributesCalculator implements Function<Object, Object> {
    private final Object owner;

    public StackAttributesCalculator(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object params) {
        return null;
    }
}

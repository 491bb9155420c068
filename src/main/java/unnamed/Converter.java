/*
 * Transforms a loaded value according to a kind fixed at construction; the stored argument is used
 * only by kind 20.
 */
package unnamed;

import java.util.Map;

/**
 * Converts a loaded value, as its kind says. Kind 20 picks the entry of the registration whose id
 * is the argument from a loaded map; kind 6 checks the value a {@link FutureLoader} loaded and
 * passes it on. Other kinds pass the value on.
 */
public final class Converter implements ncj {
    private final Object argument;
    private final int kind;

    public Converter(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 20:
                // A map yields the entry keyed by the argument, or null when there is none; a
                // non-map input is returned as it is.
                if (input instanceof Map) {
                    return ((Map<?, ?>) input).get(argument);
                }
                return input;
            case 6:
                // A null load becomes an error here, so later steps on this path never receive
                // null.
                if (input == null) {
                    throw new IllegalStateException("Loader returned no value");
                }
                return input;
            default:
                return input;
        }
    }
}

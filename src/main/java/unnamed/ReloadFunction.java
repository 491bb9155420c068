/*
 * A function that ignores its input and always returns the source object given at construction.
 */
package unnamed;

import java.util.function.Function;

/** Reloads content: gives back the owner's source future once the previous step is done. */
public final class ReloadFunction implements Function<Object, Object> {
    private final Object owner;
    private final Object source;
    private final int kind;

    public ReloadFunction(Object owner, Object source, int kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // The same object is returned on every call, whatever the input, null included.
        return source;
    }
}

/*
 * Casts the component found on a context's chain to the requested type, and fails loudly instead
 * of returning null.
 */
package unnamed;

import android.content.Context;

/** Entry points of a context: the component of its context chain, as the asked type. */
public final class ahdm {
    private ahdm() {}

    /** Fails with IllegalStateException when the chain carries no component or it is not a {@code type}. */
    public static <T> T a(Context context, Class<T> type) {
        Object component = ComponentContext.componentOf(context);
        // isInstance is also false for null, so a missing component and a component of the wrong
        // type both end in this exception.
        if (!type.isInstance(component)) {
            throw new IllegalStateException("The component of " + context + " is no " + type.getName());
        }
        return type.cast(component);
    }
}

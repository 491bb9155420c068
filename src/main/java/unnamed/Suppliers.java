/*
 * A class that cannot be instantiated and adapts plain functions to async ones.
 */
package unnamed;

import java.util.function.Function;

/** Adapters from plain functions to async functions. */
public final class Suppliers {
    private Suppliers() {}

    /** An async function whose future is already done with {@code function}'s result. */
    public static nwn wrap(Function<Object, Object> function) {
        // function runs once per input, when the returned async function is applied, and its
        // result is wrapped in nyf.
        return mzp.b(input -> new nyf(function.apply(input)));
    }
}

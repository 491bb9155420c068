/*
 * Store update that ignores the current state and always returns the empty default BackoffState,
 * the same result as BackoffUpdate kind 0.
 */
package unnamed;

import java.util.function.Function;

/** Update of the backoff store that clears the recorded backoff. */
public final class BackoffReset implements Function<Object, Object> {

    @Override
    public Object apply(Object current) {
        return BackoffState.DEFAULT_INSTANCE;
    }
}

/*
 * Chains a value transform onto a jib: a listener registered on the input applies the function to
 * input.get() and settles a new Settable with the result or the failure.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Transforms of the people library's futures. */
public final class jfz {
    private jfz() {}

    /** {@code input}'s value mapped by {@code function} on {@code executor}. */
    public static jib g(jib input, Function2 function, Executor executor) {
        // The method reference adapts Function2 so that both entry points share transform.
        return transform(input, function::apply, executor);
    }

    /** {@code input}'s value mapped by {@code function} on {@code executor}. */
    public static jib f(jib input, Function<Object, Object> function, Executor executor) {
        return transform(input, function, executor);
    }

    private static jib transform(jib input, Function<Object, Object> function, Executor executor) {
        ExecutorHelper.Settable output = new ExecutorHelper.Settable();
        // The listener is registered with the given executor, so the function call and input.get()
        // run wherever that executor runs them.
        input.b(() -> {
            try {
                output.set(function.apply(input.get()));
            } catch (ExecutionException e) {
                // The failure is unwrapped, so an input that fails with an IOException fails the
                // output with that same IOException rather than a wrapper.
                output.fail(e.getCause() != null ? e.getCause() : e);
            } catch (Throwable t) {
                // This also catches anything the function throws, so a throwing function fails the
                // output instead of leaving it unset.
                output.fail(t);
            }
        }, executor);
        return output;
    }
}

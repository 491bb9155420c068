/*
 * The constructor that ran fixes the continuation flag, and apply branches on that flag alone. In
 * continuation mode the input must be a Task, and input of any other type fails with a
 * ClassCastException.
 */
package unnamed;

import java.util.function.Function;

/**
 * Maps the outcome of one step of a chain to the value the chain continues with. Made with a
 * value, it runs after a future step (config sync 0, config fetch 1, lookup 17) and completes
 * with that step's result unless the result is null, when the given value stands in for it.
 * Made without a value, it continues a finished {@link Task} with the task's result (kinds 1 and
 * 2), failing with the task's failure.
 */
public final class ResultFunction implements Function<Object, Object> {
    private final Object value;
    private final int kind;
    private final boolean continuation;

    public ResultFunction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
        this.continuation = false;
    }

    public ResultFunction(int kind) {
        this.value = null;
        this.kind = kind;
        this.continuation = true;
    }

    @Override
    public Object apply(Object input) {
        if (continuation) {
            Task<?> task = (Task<?>) input;
            Exception failure = task.getException();
            if (failure != null) {
                // Runtime failures propagate as they are; checked failures are wrapped in
                // IllegalStateException because apply cannot throw them.
                throw failure instanceof RuntimeException
                        ? (RuntimeException) failure
                        : new IllegalStateException(failure);
            }
            return task.getResult();
        }
        // Made with "x", apply turns a null input into "x" and returns an input of 5 as 5.
        return input != null ? input : value;
    }
}

/*
 * Static helpers for callbacks passed to futures and schedulers. forRequest and toFunction return
 * their argument unchanged. toRunnable returns a delegating Runnable that also carries the value
 * of myo.e() taken at the moment of wrapping.
 */
package unnamed;

/**
 * Wrappers for callbacks handed to futures and schedulers: they tie a callback to the trace
 * context current when it was wrapped, and turn a plugin request into the key its answer is
 * delivered with.
 */
public final class Callbacks {
    private Callbacks() {}

    /** The key a scheduled result for {@code request} is delivered with: the request itself. */
    public static Object forRequest(Request request) {
        return request;
    }

    /** {@code runnable}, remembering the trace context current now. */
    public static Runnable toRunnable(Runnable runnable) {
        // Evaluated once, when the wrapper is created, not each time it runs.
        mzd context = myo.e();
        return new Runnable() {
            @Override
            public void run() {
                // run() only delegates; the captured context shows up only in toString, for
                // example as "task in ctx".
                runnable.run();
            }

            @Override
            public String toString() {
                return runnable + " in " + context;
            }
        };
    }

    /** A transform function for a future; its own type is kept so the future can call it. */
    public static Object toFunction(Object function) {
        return function;
    }
}

/*
 * Most helpers create an nyu, arrange for a listener or task to complete it with a value, a
 * failure or a cancel, and return it at once. The rest delegate to ExecutorHelper or ArrayUtils,
 * and al prepares a file's directories.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Future helpers on {@link nyj}: immediate and failed futures ({@link #M}, {@link #L}), the value
 * of a finished future ({@link #T}), submitting work ({@link #Q}, {@link #R}), callbacks
 * ({@link #U}), waiting for several futures ({@link #F}, {@link #J}), futures that ignore the
 * caller's cancel ({@link #N}), executors that fail a future when they reject its task
 * ({@link #D}) and listening executor services ({@link #B}).
 */
public final class nrc {
    private nrc() {}

    /** An immediate future of the value. */
    public static nyj M(Object value) {
        return new nyf(value);
    }

    /** A future failed with the throwable. */
    public static nyj L(Throwable failure) {
        nyu future = new nyu(0);
        future.p(failure);
        return future;
    }

    /** The value of a finished future. */
    public static Object T(Future future) throws ExecutionException {
        return ExecutorHelper.getDone(future);
    }

    /** A future that mirrors the input but does not cancel it when cancelled itself. */
    public static nyj N(nyj input) {
        // A finished input can no longer change, so it is returned itself without wrapping.
        if (input.isDone()) {
            return input;
        }
        nyu out = new nyu(0);
        // Only the input completes out, and out has no link back, so cancelling out leaves the
        // input running. The direct executor copies the outcome in the thread that finished the
        // input.
        input.b(() -> {
            if (input.isCancelled()) {
                out.cancel(false);
                return;
            }
            try {
                // getDone wraps a failure in ExecutionException; passing on its cause makes out
                // fail with the original throwable.
                out.o(ExecutorHelper.getDone(input));
            } catch (ExecutionException e) {
                out.p(e.getCause());
            } catch (Throwable t) {
                // Any other throwable from getDone also fails out, so out is always completed.
                out.p(t);
            }
        }, DirectExecutor.INSTANCE);
        return out;
    }

    /** An executor that fails the future when the delegate rejects a task. */
    public static Executor D(Executor delegate, nyc future) {
        return command -> {
            try {
                delegate.execute(command);
            } catch (java.util.concurrent.RejectedExecutionException e) {
                // Only a rejection is caught, and it fails the given future instead of being
                // thrown; any other exception from execute reaches the caller.
                future.p(e);
            }
        };
    }

    /** Runs the callable on the executor. */
    public static nyj Q(Callable callable, Executor executor) {
        // nzc is both the task the executor runs and the returned future; a rejection from execute
        // is thrown to the caller.
        nzc task = new nzc(callable);
        executor.execute(task);
        return task;
    }

    /** Runs the async callable on the executor; the result follows the future it returns. */
    public static nyj R(nwm callable, Executor executor) {
        nyu out = new nyu(0);
        executor.execute(() -> {
            try {
                // If a() throws, out fails with that throwable rather than the exception escaping
                // into the executor.
                out.q(callable.a());
            } catch (Throwable t) {
                out.p(t);
            }
        });
        return out;
    }

    /** Calls back on the executor with the value or failure of the future. */
    public static void U(nyj future, Object callback, Executor executor) {
        ArrayUtils.addCallback(future, callback, executor);
    }

    /** Waits for all the futures to succeed before combining them. */
    public static ExecutorHelper.Combiner F(List futures) {
        return ExecutorHelper.whenAllSucceed(futures);
    }

    /** The values of all the futures, in order. */
    public static nyj J(List futures) {
        return ExecutorHelper.allAsList(futures);
    }

    /** The executor service as a listening one: submitted work returns an {@link nyj}. */
    public static nym B(ExecutorService delegate) {
        return ExecutorHelper.listening(delegate);
    }

    /** Creates the parent directories of the file. */
    public static void al(File file) throws IOException {
        ArrayUtils.prepareFile(file);
    }
}

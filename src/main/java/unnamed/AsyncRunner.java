/*
 * A BaseFuture that is completed by hand, with a few aliases, and that can run tasks through
 * submit. Each submit returns a new AsyncRunner, sharing owner and executor, that finishes with
 * the task's value or with anything it throws. The two static methods build SQL condition pieces
 * and share no state with the future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A future completed by hand (setResult/complete or setException/fail), which can also run tasks
 * on its executor and return their outcome as new futures.
 */
public class AsyncRunner<T> extends BaseFuture<T> implements jib<T> {
    /** What this runner was created for, if anything. */
    public final Object owner;
    /** Where {@link #submit} runs tasks; null runs them on the calling thread. */
    public final Executor executor;

    public AsyncRunner() {
        // With no owner and no executor, submit runs tasks on the calling thread.
        this(null, null);
    }

    public AsyncRunner(Object owner, Executor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    /** Same as {@link #addListener(Runnable, Executor)}. */
    @Override
    public void b(Runnable listener, Executor executor) {
        // The jib listener method forwards to the inherited addListener with the same arguments.
        addListener(listener, executor);
    }

    public boolean setResult(T result) {
        return set(result);
    }

    /** Same as {@link #setResult}. */
    public boolean complete(T result) {
        return set(result);
    }

    @Override
    public boolean setException(Throwable exception) {
        return super.setException(exception);
    }

    /** Same as {@link #setException}. */
    public boolean fail(Throwable exception) {
        return super.setException(exception);
    }

    /** Runs {@code task} on the executor; the returned future completes with its outcome. */
    public <R> AsyncRunner<R> submit(Callable<R> task) {
        // The child runner inherits owner and executor, so futures chained through submit run on
        // the same executor.
        AsyncRunner<R> result = new AsyncRunner<>(owner, executor);
        Runnable run = () -> {
            try {
                result.setResult(task.call());
            } catch (Throwable t) {
                // Any Throwable, not only Exceptions, completes the child with a failure rather
                // than escaping to the executor's thread.
                result.setException(t);
            }
        };
        if (executor == null) {
            // Without an executor the task runs at once, so the returned future is already done
            // when submit returns.
            run.run();
        } else {
            executor.execute(run);
        }
        return result;
    }

    /** The bound value for an {@code account = ?} condition; a missing account matches "". */
    public static String toAccountParam(String account) {
        // A null account binds as "", so rows stored with an empty account match a missing one.
        return account == null ? "" : account;
    }

    /** Appends a {@code device_id = ?} condition for {@code device} to {@code sql}. */
    public static void appendDevice(SqlBuilder sql, DeviceInfo device) {
        // The placeholder is appended before its argument is bound, which keeps arguments in the
        // same order as the placeholders.
        sql.append("(device_id = ?)");
        sql.bind(device.deviceId);
    }
}

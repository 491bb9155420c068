/*
 * Answers every pay service call with a failure and never reaches the service. execute returns a
 * future that is already complete with an IllegalStateException. Each PendingTask method instead
 * builds its task through unavailable, which runs a body that throws before handing the task back.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Client of the Monet (pay) service; without a connected pay module every operation fails. */
public final class MonetServiceClient implements PayServiceClient {
    public final Context context;

    public MonetServiceClient(Context context) {
        this.context = context;
    }

    @Override
    public Future2 execute(int kind, Object payload) {
        // The message carries the numeric kind, so kind 7 gives "Pay service operation 7 is not
        // available". The future is done when returned, so get() throws at once.
        return new Failed(new IllegalStateException("Pay service operation " + kind + " is not available"));
    }

    /** A task that fails because the pay service is not connected. */
    private static PendingTask unavailable(String operation) {
        // The body always throws and names the operation, so the failure says which call was made,
        // e.g. "Pay service operation refresh is not available".
        PendingTask task = new PendingTask(() -> {
            throw new IllegalStateException("Pay service operation " + operation + " is not available");
        });
        // Running the task before returning it means callers receive a task whose body has already
        // run and thrown, not one still waiting to start.
        task.run();
        return task;
    }

    @Override
    public PendingTask refresh(Object request) {
        return unavailable("refresh");
    }

    @Override
    public PendingTask getCapabilities() {
        return unavailable("getCapabilities");
    }

    @Override
    public PendingTask getPassesUpdateNotificationsEnabled(Account account) {
        return unavailable("getPassesUpdateNotificationsEnabled");
    }

    @Override
    public PendingTask setPassesUpdateNotificationsEnabled(Account account, boolean enabled) {
        return unavailable("setPassesUpdateNotificationsEnabled");
    }

    @Override
    public PendingTask setSurfacingSetting(Object request) {
        return unavailable("setSurfacingSetting");
    }

    @Override
    public PendingTask setAutoLinkedPassesEnabled(Object request) {
        return unavailable("setAutoLinkedPassesEnabled");
    }

    @Override
    public PendingTask requestAccess() {
        return unavailable("requestAccess");
    }

    @Override
    public PendingTask setSupportInfo(Object request) {
        return unavailable("setSupportInfo");
    }

    @Override
    public PendingTask fetchPasses(Object request) {
        return unavailable("fetchPasses");
    }

    @Override
    public PendingTask fetchValuables(Object request) {
        return unavailable("fetchValuables");
    }

    @Override
    public PendingTask requestStatus(Object request) {
        return unavailable("requestStatus");
    }

    @Override
    public PendingTask fetchPrepaidCards(Object request) {
        return unavailable("fetchPrepaidCards");
    }

    @Override
    public PendingTask fetchTransitCards(Object request) {
        return unavailable("fetchTransitCards");
    }

    @Override
    public PendingTask addListener(Account account, int kind, Object listener) {
        return unavailable("addListener");
    }

    /** A future that has already failed. */
    private static final class Failed implements Future2 {
        /**
         * Completed exceptionally in the constructor and never changed afterwards, so every get
         * reports the same failure.
         */
        private final CompletableFuture<Object> value = new CompletableFuture<>();

        Failed(Throwable failure) {
            value.completeExceptionally(failure);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            // The future is already done, so the listener goes to the executor right away instead
            // of being stored for later.
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // A future that is already complete can never be cancelled, so this returns false and
            // isCancelled stays false.
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() throws InterruptedException, ExecutionException {
            // CompletableFuture.get wraps the stored failure in an ExecutionException whose cause
            // is the IllegalStateException built in execute.
            return value.get();
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            // Returns without waiting, because the value is already complete and the timeout is
            // never reached.
            return value.get(timeout, unit);
        }
    }
}

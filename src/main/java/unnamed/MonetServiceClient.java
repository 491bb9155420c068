package unnamed;

import android.content.Context;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Client of the Monet (pay) service; operations fail when the pay module is not connected. */
public final class MonetServiceClient extends ApiClient implements PayServiceClient {
    public MonetServiceClient(Context context) {
        super(context, null, "MonetService", null, null);
    }

    @Override
    public Future2 execute(int kind, Object payload) {
        return new Failed(new IllegalStateException("Pay service operation " + kind + " is not available"));
    }

    /** A future that has already failed. */
    private static final class Failed implements Future2 {
        private final CompletableFuture<Object> value = new CompletableFuture<>();

        Failed(Throwable failure) {
            value.completeExceptionally(failure);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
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
            return value.get();
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return value.get(timeout, unit);
        }
    }
}

/*
 * Delegates to an OwnersProvider that is built the first time it is needed. resolve submits
 * TaskCallable3 case 0, which calls get() on the supplier on the background executor, then caches
 * the provider and applies the requested function. Once the provider is cached, later calls apply
 * the function at once on the caller's thread. Listener changes run immediately when the provider
 * is cached; otherwise they go to the executor, so they may take effect after the call returns.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/** An OwnersProvider that delegates to a provider loaded lazily on a background executor. */
public final class DeferredOwnersProvider implements OwnersProvider {
  public final FlagsProvider providerSupplier;
  private final TaskExecutorService listeningExecutor;
  public final AtomicReference cachedProvider = new AtomicReference<>();

  public DeferredOwnersProvider(
      ExecutorService executor, FlagsProvider providerSupplier) {
    this.listeningExecutor = ArrayUtils.decorate(executor);
    this.providerSupplier = Preconditions2.memoize(providerSupplier);
  }

  private Future2 resolve(Function2 function) {
    // Until the cache is set, concurrent calls can each submit a load task, and each one sets
    // cachedProvider when it completes.
    if (this.cachedProvider.get() != null) {
      return (Future2) function.apply((OwnersProvider) this.cachedProvider.get());
    }
    // Case 0 calls get() on the supplier and casts the result, so a supplier of the wrong type
    // fails inside the task.
    TaskCallable3 loadProvider = new TaskCallable3(providerSupplier, 0);
    Executor executor = this.listeningExecutor;
    long startNanos = TraceTimer.startNanos;
    TraceSpan span = Ticker.current();
    TracedCallable tracedCallable = new TracedCallable(span, loadProvider, 1);
    ListenableTask ownersProviderFuture = new ListenableTask(tracedCallable);
    executor.execute(ownersProviderFuture);
    // With DirectExecutor the function runs on the thread that finished the load, normally an
    // executor thread, and its future becomes the result.
    return ChainedFuture.from(ownersProviderFuture)
        .transformAsync(
            (nwn) provider -> {
              // TaskDispatcher2's case 7 keeps a phenotype Snapshot; the loaded provider is kept here.
              this.cachedProvider.set(provider);
              return (nyj) function.apply(provider);
            },
            DirectExecutor.INSTANCE);
  }

  private void runWhenReady(Runnable runnable) {
    // When cached, the runnable runs synchronously on the caller's thread; otherwise it is wrapped
    // and traced before being queued.
    if (this.cachedProvider.get() != null) {
      runnable.run();
    } else {
      TaskExecutorService executor = this.listeningExecutor;
      ProviderRunnable task = new ProviderRunnable(this, runnable, 4);
      long startNanos = TraceTimer.startNanos;
      TraceSpan span = Ticker.current();
      DeferredFlag flag = new DeferredFlag(0);
      executor.execute(new TracedRunnable(flag, span, task));
    }
  }

  @Override
  public Future2 getOwnerIds() {
    return resolve(new IndexedFunction(9));
  }

  @Override
  public Future2 getOwnerNames() {
    return resolve(new DispatchingFunction(7));
  }

  @Override
  public void addListener(AccountListener listener) {
    // The provider may not be ready yet, so the listener can be registered later on an executor
    // thread, not before this method returns.
    runWhenReady(
            new ProviderRunnable(
                    this,
                    listener,
                    5,
                    null));
  }

  @Override
  public void removeListener(AccountListener listener) {
    runWhenReady(
        new CaseRunnable(this, listener, 12, null));
  }
}

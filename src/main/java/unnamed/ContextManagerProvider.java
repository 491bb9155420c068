/*
 * Builds a new ContextManager from four providers on each get() call. The context is read straight
 * from an InstanceHolder and the event sink from a SinkProvider; a network stack and a clock come
 * from the other two providers. contextProvider and authProvider must be those concrete types, or
 * the casts fail.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class ContextManagerProvider implements DependencyFactory {

  private final DependencyProvider contextProvider;
  private final DependencyProvider authProvider;
  private final DependencyProvider networkProvider;
  private final DependencyProvider clockProvider;

  public ContextManagerProvider(DependencyProvider contextProvider,
      DependencyProvider authProvider,
      DependencyProvider networkProvider,
      DependencyProvider clockProvider) {
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
    this.networkProvider = networkProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final ContextManager get() {
    Object obj = ((InstanceHolder) contextProvider).instance;
    DependencyProvider auth = authProvider;
    Context context = (Context) obj;
    EventSink cronetEngine = ((SinkProvider) auth).get();
    NetworkStack networkExecutor = (NetworkStack) networkProvider.get();
    Preconditions4 clock = (Preconditions4) clockProvider.get();
    Retryer retryPolicy = Schedulers.PRIMARY;
    ExecutorSupplier backgroundExecutor = new ExecutorSupplier(retryPolicy);
    NextBackOffPolicy scheduler = Schedulers.SCHEDULED;
    IndexedCallback callback = new IndexedCallback(11);
    TimeUnit unit = TimeUnit.MINUTES;
    Long refreshInterval = 1800000L;
    ConstantSupplier refreshSupplier = new ConstantSupplier(refreshInterval);
    long defaultDelay = ContextDefaults.DEFAULT_DELAY_MILLIS;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    if (clock == null) {
      throw new NullPointerException("Null clock");
    }
    ContextManager manager = new ContextManager(context, clock, cronetEngine, backgroundExecutor,
        backgroundExecutor, backgroundExecutor, scheduler, networkExecutor, callback,
        callback,
        refreshSupplier,
        defaultDelay);
    // A manager that has an auth context manager must also have a network executor.
    Preconditions2.checkState(manager.authContextManager == null || manager.networkExecutor != null,
        "If authContextManager is set, networkExecutor must be set.");
    return manager;
  }
}

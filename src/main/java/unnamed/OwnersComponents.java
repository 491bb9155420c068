package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** Mutable holder for the components used by an {@link OwnersProvider}. */
public final class OwnersComponents {
  /**
   * The non-final fields are filled in by callers after construction. The final ones are fixed
   * when the holder is created.
   */
  public Context context;
  public ExecutorService executor;
  public ScheduledExecutorService scheduledExecutor;
  public final ClockProvider clock = ClockProvider.DEFAULT;
  public final FlagsProvider flagsProvider = Preconditions2.memoize(new IndexedSupplier(3));
  public final Preconditions4 preconditions = new Preconditions4(0);
  public AccountStore accountStore = new OwnersAccountStore();
  /** Makes the thread factory of the executors the owners provider runs on. */
  public final FlagsProvider threadFactorySupplier = new FlagsProvider() {
    @Override
    public Object get() {
      return java.util.concurrent.Executors.defaultThreadFactory();
    }
  };
}

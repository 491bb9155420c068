/*
 * Holds the collaborators the promotion code reads: the constructor stores each argument in a
 * final public field, so those dependencies are fixed once the object exists. Four further fields
 * are left null by the constructor and stay null until assigned. TargetingProcessor reads its
 * context, stores and runners from here. The job scheduler is not stored but is looked up through
 * the context.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public final class GnpComponent implements PromotionProvider {
  /**
   * Shared logger; TargetingProcessor uses it to warn when it skips a targeting term of unknown
   * kind.
   */
  public static final izq logger = izq.n("GnpSdk");
  /**
   * Used to check whether a post-notifications condition applies, and to find the job scheduler.
   */
  public final Context context;
  public final AccountHelper queueOne;
  /**
   * TargetingProcessor submits its clearcut-event count queries here.
   */
  public final AsyncStore clearcutStore;
  /**
   * Runs TargetingProcessor's VE-event count queries.
   */
  public final AsyncRunner veEventRunner;
  /**
   * TargetingProcessor casts its delegate to FutureSupplier to get the granted-permissions future,
   * so the delegate must be one.
   */
  public final AsyncStore permissionStore;
  public final AccountHelper queueTwo;
  public final AccountHelper taskQueue;
  public final TriggerStore triggerStore;
  public final Set registeredChannels;
  public final RecordStore recordStore;
  public final EventStore eventStore;
  public final TargetingCache targetingCache;
  public final Transformer executorCache;
  /**
   * Its executor runs the evaluation of app-state conditions.
   */
  public final AppStateSource appStateSource;
  public final LoggingProvider loggingProvider;
  public final ljz configService;
  public final String accountName;
  public final SyncCounter syncCounter;
  public final ClearcutConfig clearcutConfig;
  public final Map eventKeeper;
  public final AccountStore eventRecordA;
  public final AccountStore eventRecordB;
  public final AsyncRunner blockingTaskRunner;
  public final AsyncRunner backgroundRunner;
  public final Locks locksA;
  public final Locks locksB;
  public final Locks locksC;
  public final jif executorPair;
  /**
   * The per-account stores of promotion records, and the evaluator of page rules. Not set by the
   * constructor: whoever builds the processor sets them before it handles events.
   */
  public PerAccountProvider executorSupplier;
  /**
   * Per-account stores read when an event is processed: the account's promotions, sorted into
   * candidates, and the account's visual-element (UI) records. Set like {@link #executorSupplier}.
   */
  public PerAccountProvider timeSource;
  public PerAccountProvider uiThreadPoolSupplier;
  public PageRuleEvaluator pageRules;

  /**
   * Arguments are positional, and their order differs from the fields: backgroundRunner follows
   * eventKeeper and comes before eventRecordA. Objects are stored by reference, with no copies and
   * no null checks.
   */
  public GnpComponent(
      Context context,
      AccountHelper queueOne,
      AsyncStore clearcutStore,
      AsyncRunner veEventRunner,
      AsyncStore permissionStore,
      AccountHelper queueTwo,
      AccountHelper taskQueue,
      TriggerStore triggerStore,
      Set registeredChannels,
      RecordStore recordStore,
      EventStore eventStore,
      TargetingCache targetingCache,
      Transformer executorCache,
      AppStateSource appStateSource,
      LoggingProvider loggingProvider,
      ljz configService,
      String accountName,
      SyncCounter syncCounter,
      ClearcutConfig clearcutConfig,
      Map eventKeeper,
      AsyncRunner backgroundRunner,
      AccountStore eventRecordA,
      AccountStore eventRecordB,
      AsyncRunner blockingTaskRunner,
      Locks locksA,
      Locks locksB,
      Locks locksC,
      jif executorPair) {
    this.context = context;
    this.queueOne = queueOne;
    this.clearcutStore = clearcutStore;
    this.veEventRunner = veEventRunner;
    this.permissionStore = permissionStore;
    this.queueTwo = queueTwo;
    this.taskQueue = taskQueue;
    this.triggerStore = triggerStore;
    this.registeredChannels = registeredChannels;
    this.recordStore = recordStore;
    this.eventStore = eventStore;
    this.targetingCache = targetingCache;
    this.executorCache = executorCache;
    this.appStateSource = appStateSource;
    this.loggingProvider = loggingProvider;
    this.configService = configService;
    this.accountName = accountName;
    this.syncCounter = syncCounter;
    this.clearcutConfig = clearcutConfig;
    this.eventKeeper = eventKeeper;
    this.eventRecordA = eventRecordA;
    this.eventRecordB = eventRecordB;
    this.blockingTaskRunner = blockingTaskRunner;
    this.backgroundRunner = backgroundRunner;
    this.locksA = locksA;
    this.locksB = locksB;
    this.locksC = locksC;
    this.executorPair = executorPair;
  }

  /** The GrowthKit job scheduler of the application's notifications graph. */
  public GrowthKitJobScheduler getJobScheduler() {
    // Nothing is cached; each call resolves the scheduler from the context again.
    return NotificationsComponents.fromContext(context).growthKitJobScheduler();
  }
}

/*
 * Runs the work for one reported event. It first logs the event's contents at verbose level, then
 * gathers stored records from several account stores and selects a candidate, which passes through
 * targeting inside a ScopedTask and then through PromotionEligibilityFunction. Every stage is a
 * future chained on DirectExecutor, so each one runs on the thread that completes the stage before
 * it. A failure in any stage is logged by ProcessingFunction(0) and replaced with false, and on
 * the success path the outcome passes through ProcessingTimeRecorder along with both timing
 * values.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashSet;

public final class EventProcessingCallable implements FutureCallable {
    public final EventQueue store;
    public final EventInfo eventInfo;
    /**
     * SystemClock.elapsedRealtime() reading taken when PromotionsManager scheduled the event, and
     * it is passed to ProcessingTimeRecorder with the reading sampled when call() starts.
     */
    public final long startTime;
    public final ReportedEvent event;
    public final PromotionsManager manager;

    public EventProcessingCallable(PromotionsManager promotionsManager, ReportedEvent event, EventQueue callback, EventInfo eventInfo, long startTime) {
        this.manager = promotionsManager;
        this.event = event;
        this.store = callback;
        this.eventInfo = eventInfo;
        this.startTime = startTime;
    }

    @Override
    public final ListenableFuture call() {
        VisualElementEvent veEvent;
        ListenableFuture result;
        // Kind 1 marks a CC payload, as set by reportCcEvent, and the payload is cast only when
        // the kind matches; any other kind would leave the default instance in place.
        if (this.event.kind == 1) {
        	DeviceInfo2 ccEvent = DeviceInfo2.DEFAULT_INSTANCE;
            if(this.event.kind == 1) {
            	ccEvent = (DeviceInfo2) this.event.payload;
            }
            LogApi intialized = (LogApi) PromotionsManager.logger.atVerbose();
            LogApi ccLog = (LogApi) intialized.withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/PromotionsManagerImpl", "logReportedEvent", 141, "PromotionsManagerImpl.java");
            Integer code = ccEvent.buildNumber;
            Integer source = ccEvent.versionMinor;
            String packageName = ccEvent.label;
            ccLog.logFormatted("Processing CC event. Code [%d] Source [%d] Package [%s].", code, source, packageName);
        }
        if (this.event.kind == 2) {
            LogApi intialized2 = (LogApi) PromotionsManager.logger.atVerbose();
            // The isEnabled check skips the per-node loop and its string joins when verbose
            // logging is off.
            if (intialized2.isEnabled()) {
                if (this.event.kind == 2) {
                    veEvent = (VisualElementEvent) this.event.payload;
                } else {
                    veEvent = VisualElementEvent.DEFAULT_INSTANCE;
                }
                LogApi intialized3 = (LogApi) PromotionsManager.logger.atVerbose();
                LogApi veLog = (LogApi) intialized3.withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/PromotionsManagerImpl", "logReportedEvent", 153, "PromotionsManagerImpl.java");
                int size = veEvent.nodes.size();
                // forNumber returns null for an unrecognized action number, and mapping that to
                // UNKNOWN keeps name() from being called on null.
                ActionType action = ActionType.forNumber(veEvent.action);
                if (action == null) {
                    action = ActionType.UNKNOWN;
                }
                veLog.logIndexed("Processing VE event. Nodes [%d], Action [%s].", size, action.name());
                for (int index = 0; index < veEvent.nodes.size(); index++) {
                    LogApi nodeLog = (LogApi) ((LogApi) PromotionsManager.logger.atVerbose()).withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/PromotionsManagerImpl", "logReportedEvent", 160, "PromotionsManagerImpl.java");
                    // Node numbers are logged 1-based, so the node at index 0 prints as Node[1].
                    nodeLog.logIndexed("  Node[%d]: [%s]", index + 1, TextUtils.join(",", ((VisualElementNode) veEvent.nodes.get(index)).text));
                }
            }
        }
        EventInfo eventInfo = this.eventInfo;
        EventQueue eventQueue = this.store;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The EventQueue given to the constructor is cast to GnpComponent, so it must actually be
        // one.
        GnpComponent store = (GnpComponent) eventQueue;
        ListenableFuture accounts = ((AccountStore) store.timeSource.forAccount(eventInfo.accountName)).getAll();
        // ProcessingFunction(4) turns the record map into a list of its values, sorted with
        // SortComparator(4), or into an empty list when the map is null.
        ListenableFuture sortedAccounts = Futures2.transform(accounts, new ProcessingFunction(4), DirectExecutor.INSTANCE);
        HashSet newHashSet = new HashSet();
        // Adds one lookup per known account name, plus the null-account lookup below, and
        // whenAllSucceed then waits on the whole set.
        for (String name : (AidList<String>) ((AccountNameSource) store.eventStore).getNames()) {
            newHashSet.add(((AccountStore) store.executorSupplier.forAccount(name)).getAll());
        }
        // entries that are not bound to any account
        newHashSet.add(((AccountStore) store.executorSupplier.forAccount(null)).getAll());
        ListenableFuture combined = ExecutorHelper.whenAllSucceed(newHashSet).call(new GrowthTask(newHashSet, 0), DirectExecutor.INSTANCE);
        ListenableFuture uiFuture = ((AccountStore) store.uiThreadPoolSupplier.forAccount(eventInfo.accountName)).getAll();
        ListenableFuture accountFuture;
        // Loads queueOne, mapped through ProcessingFunction(2) into an optional, only when the
        // event's account name is null or empty; a named account gets an immediate Absent instead.
        if (TextUtils.isEmpty(eventInfo.accountName)) {
            accountFuture = Futures2.transform(store.queueOne.load(), new ProcessingFunction(2), DirectExecutor.INSTANCE);
        } else {
            accountFuture = ExecutorHelper.immediate(Absent.INSTANCE);
        }
        long when = this.startTime;
        final PromotionsManager promotionsManager = this.manager;
        PromotionCandidateCallable candidateCallable = new PromotionCandidateCallable(store, combined, sortedAccounts, uiFuture, accountFuture, eventInfo);
        // whenAllSucceedOf fails as soon as any of its four inputs fails, which skips candidate
        // selection and targeting and leads to the catching fallback at the end.
        ListenableFuture targeted = Futures2.transformAsync(ExecutorHelper.whenAllSucceedOf(sortedAccounts, combined, uiFuture, accountFuture).call(candidateCallable, DirectExecutor.INSTANCE), new TargetingProcessor(store, eventInfo), DirectExecutor.INSTANCE);
        Locks locks = store.locksA;
        ScopedTask task = new ScopedTask(locks, targeted, null, 1);
        result = Futures2.transformAsync(ComponentResolver.launchFuture((TaskScope) locks.value, task), new PromotionEligibilityFunction(store, eventInfo), DirectExecutor.INSTANCE);
        // Catching Throwable covers failures of every chained stage above, so those end as false
        // rather than as a failed future.
        return FutureTransforms.catching(Futures2.transform(FluentAdapter.from(result), new ProcessingTimeRecorder(promotionsManager, elapsedRealtime, when), DirectExecutor.INSTANCE), Throwable.class, new ProcessingFunction(0), DirectExecutor.INSTANCE);
    }
}

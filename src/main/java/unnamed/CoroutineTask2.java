/*
 * Runs one of three suspendable bodies chosen by caseId: scheduling a JobRegistry's jobs in order,
 * draining a SessionPoller channel into its handler, or reading all stored accounts into an
 * Outcome. invoke calls create to build a fresh task over the same scope and case, then starts it
 * through invokeSuspend. When a call suspends, the step reached is kept in state and any value the
 * next step needs is kept in result, and the suspension marker is returned. The caller later
 * re-enters invokeSuspend with that call's result, and the label picks the step to continue from.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Suspend lambda shared by several call sites; caseId selects the body. */
public final class CoroutineTask2 extends sgv implements shw {
    /**
     * Selects the body in invokeSuspend and create, so it must match the type of scope: 0 needs a
     * JobRegistry, 1 a SessionPoller, and any other value an AccountStorageReader.
     */
    private final int caseId;
    final Object scope;
    int state;
    /**
     * Carries across a suspension what the resumed step needs: the scheduler in case 0, the
     * handler in case 1, the failure type otherwise.
     */
    Object result;

    public CoroutineTask2(SessionPoller poller, sga continuation, int mode) {
        super(2, continuation);
        this.caseId = mode;
        this.scope = poller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A suspending call returns this marker when it parks. The method passes it straight back
        // and is re-entered later with the call's real result as value.
        Object suspended = sgi.COROUTINE_SUSPENDED;
        switch (this.caseId) {
            case 0: {
                // Passes each configured job id to the scheduler in turn; the last one is optional.
                int label = this.state;
                Object scheduler;
                thirdDone: {
                    secondDone: {
                        // On resume, label 1 falls through to the second job, 2 breaks to the
                        // third and 3 breaks to the optional job. Any other label only checks
                        // value and finishes. For example, resuming with label 2 skips the first
                        // two calls.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        CoroutineResults.throwOnFailure(value);
                                        return see.a;
                                    }
                                    scheduler = this.result;
                                    CoroutineResults.throwOnFailure(value);
                                    break thirdDone;
                                }
                                scheduler = this.result;
                                CoroutineResults.throwOnFailure(value);
                                break secondDone;
                            }
                            scheduler = this.result;
                            CoroutineResults.throwOnFailure(value);
                        } else {
                            CoroutineResults.throwOnFailure(value);
                            JobRegistry registry = (JobRegistry) this.scope;
                            Object loaded = registry.schedulerLazy.a();
                            loaded.getClass();
                            JobSpec first = registry.firstJob;
                            JobScheduler jobScheduler = (JobScheduler) loaded;
                            scheduler = jobScheduler;
                            int jobId = first.jobId();
                            // The scheduler and label are saved before each call, so a resumed run
                            // can reach the next job without loading the scheduler again.
                            this.result = scheduler;
                            this.state = 1;
                            if (jobScheduler.handleJob(jobId, null, null, this) == suspended) {
                                return suspended;
                            }
                        }
                        int jobId = ((JobRegistry) this.scope).secondJob.jobId();
                        this.result = scheduler;
                        this.state = 2;
                        if (((JobScheduler) scheduler).handleJob(jobId, null, null, this) == suspended) {
                            return suspended;
                        }
                    }
                    int jobId = ((JobRegistry) this.scope).thirdJob.jobId();
                    this.result = scheduler;
                    this.state = 3;
                    if (((JobScheduler) scheduler).handleJob(jobId, null, null, this) == suspended) {
                        return suspended;
                    }
                }
                JobSpec optional = ((JobRegistry) this.scope).optionalJob;
                if (optional != null) {
                    int jobId = optional.jobId();
                    // No step after the optional job needs the scheduler, so the saved reference
                    // is cleared.
                    this.result = null;
                    this.state = 4;
                    if (((JobScheduler) scheduler).handleJob(jobId, null, null, this) == suspended) {
                        return suspended;
                    }
                }
                return see.a;
            }
            case 1: {
                // Receives from the channel and runs the handler until the counter drops to zero.
                int label = this.state;
                // Label 1 means the receive suspended: value is the received item and result holds
                // the handler. Label 2 means the handler suspended, so only the decrement remains.
                if (label != 0) {
                    if (label != 1) {
                        CoroutineResults.throwOnFailure(value);
                    } else {
                        Object handler = this.result;
                        CoroutineResults.throwOnFailure(value);
                        this.result = null;
                        this.state = 2;
                        if (((shw) handler).invoke(value, this) == suspended) {
                            return suspended;
                        }
                    }
                    // When the count reaches zero the task ends; otherwise the loop below receives
                    // the next item.
                    if (((AtomicInteger) ((aq) ((SessionPoller) this.scope).counter).a).decrementAndGet() == 0) {
                        return see.a;
                    }
                } else {
                    CoroutineResults.throwOnFailure(value);
                    // The counter must be positive before the first receive; otherwise the task
                    // fails with IllegalStateException.
                    if (((aq) ((SessionPoller) this.scope).counter).d() <= 0) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                // Each pass receives one item, hands it to the handler and decrements the counter.
                // With the counter at 3, three items are handled and see.a is returned on the pass
                // that brings it to 0.
                do {
                    SessionPoller poller = (SessionPoller) this.scope;
                    sja.q(((suk) poller.scope).a);
                    // The handler is stashed because the receive may suspend; the label-1 path
                    // reads it back.
                    Object handler = this.result = poller.handler;
                    this.state = 1;
                    Object received = ((sps) poller.channel).d(this);
                    if (received == suspended) {
                        return suspended;
                    }
                    this.result = null;
                    this.state = 2;
                    if (((shw) handler).invoke(received, this) == suspended) {
                        return suspended;
                    }
                } while (((AtomicInteger) ((aq) ((SessionPoller) this.scope).counter).a).decrementAndGet() != 0);
                return see.a;
            }
            default: {
                // Reads the stored accounts; a failure becomes an ExceptionOutcome.
                Object failureType;
                Exception failure;
                readAccounts: {
                    if (this.state != 0) {
                        // On resume the failure type comes back from result, and a failed readAll
                        // surfaces as an exception from throwOnFailure.
                        failureType = this.result;
                        try {
                            CoroutineResults.throwOnFailure(value);
                        } catch (Exception e) {
                            failure = e;
                            break readAccounts;
                        }
                    } else {
                        CoroutineResults.throwOnFailure(value);
                        Object reader = this.scope;
                        failureType = FailureType.GNP_ACCOUNT_STORAGE_EXCEPTION;
                        try {
                            AccountStorage storage = (AccountStorage) ((AccountStorageReader) reader).storageLazy.a();
                            // Saved before the read so the resumed path can still tag a failure
                            // with it.
                            this.result = failureType;
                            this.state = 1;
                            value = storage.readAll(this);
                            if (value == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break readAccounts;
                        }
                    }
                    // Wraps whatever readAll produced, whether it returned directly or arrived as
                    // the resumed value.
                    try {
                        return new SuccessOutcome(value);
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Every exception caught above ends here, paired with the saved failure type,
                // after sja.q is called with this task's context.
                sja.q(getContext());
                return new ExceptionOutcome(failure, (FailureType) failureType);
            }
        }
    }

    /**
     * Built with a JobRegistry scope, for mode 0.
     */
    public CoroutineTask2(JobRegistry config, sga continuation, int mode) {
        super(2, continuation);
        this.caseId = mode;
        this.scope = config;
    }

    /**
     * Built with an AccountStorageReader scope, for the default case.
     */
    public CoroutineTask2(AccountStorageReader sideEffectScope, sga continuation, int mode) {
        super(2, continuation);
        this.caseId = mode;
        this.scope = sideEffectScope;
    }

    @Override
    public final sga create(Object value, sga completion) {
        switch (this.caseId) {
            case 0: {
                JobRegistry config = (JobRegistry) this.scope;
                return new CoroutineTask2(config, completion, 0);
            }
            case 1: {
                SessionPoller poller = (SessionPoller) this.scope;
                return new CoroutineTask2(poller, completion, 1);
            }
            default: {
                AccountStorageReader reader = (AccountStorageReader) this.scope;
                return new CoroutineTask2(reader, completion, 2);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object completion) {
        // All three cases do the same thing: make a new task for the completion and start it at
        // once with see.a as its first value.
        switch (this.caseId) {
            case 0: {
                sga task = this.create((slz) p1, (sga) completion);
                see unit = see.a;
                return ((CoroutineTask2) task).invokeSuspend(unit);
            }
            case 1: {
                sga task = this.create((slz) p1, (sga) completion);
                see unit = see.a;
                return ((CoroutineTask2) task).invokeSuspend(unit);
            }
            default: {
                sga task = this.create((slz) p1, (sga) completion);
                see unit = see.a;
                return ((CoroutineTask2) task).invokeSuspend(unit);
            }
        }
    }
}

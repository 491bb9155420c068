/*
 * One suspendable block with two jobs, chosen by caseIndex. It either shows the biometric prompt
 * and answers a channel call, or fetches from a secure repository, retries once when asked, and
 * logs the outcome. The two constructors store different arguments in the same six generic fields,
 * and create and invokeSuspend cast them back according to caseIndex, so what each field holds
 * depends on that value. invoke builds a fresh copy through create and runs its invokeSuspend.
 * label records where execution paused, so a resumed call continues at the right step.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

// caseIndex 0 runs the biometric prompt and replies over the channel; any other value fetches and logs.
public final class BiometricCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction and passed on by create, so every copy runs the same job.
     */
    private final int caseIndex;
    final Object owner;
    final String name;
    final Object source;
    final Object limit;
    final Object extra;
    final Object options;

    /**
     * 0 before the first step; 1 once the first fetch or the prompt has started; 2 once the retry
     * fetch has started.
     */
    int label;

    /**
     * Stores the reply in owner, the api in source, the title in options, the subtitle in name,
     * the button text in extra and the attempt limit in limit.
     */
    public BiometricCoroutine(CdcvmBiometricApi api, String title, String subtitle, String negativeButtonText, Long maxFailedAttempts, BasicMessageChannel.Reply reply, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.source = api;
        this.options = title;
        this.name = subtitle;
        this.extra = negativeButtonText;
        this.limit = maxFailedAttempts;
        this.owner = reply;
    }

    /**
     * Stores the repository in owner, the registration info in source, the two key params in limit
     * and extra, and the map in options.
     */
    public BiometricCoroutine(SecureRepository repository, String name, RegistrationInfo registrationInfo, KeyParams firstKeyParams, KeyParams secondKeyParams, Map options, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.owner = repository;
        this.name = name;
        this.source = registrationInfo;
        this.limit = firstKeyParams;
        this.extra = secondKeyParams;
        this.options = options;
    }

    /**
     * Copies the stored arguments into a new instance bound to the given continuation; the value
     * argument is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        if (this.caseIndex != 0) {
            SecureRepository repository = (SecureRepository) this.owner;
            String name = this.name;
            RegistrationInfo registrationInfo = (RegistrationInfo) this.source;
            KeyParams firstKeyParams = (KeyParams) this.limit;
            KeyParams secondKeyParams = (KeyParams) this.extra;
            Map options = (Map) this.options;
            BiometricCoroutine coroutine = new BiometricCoroutine(repository, name, registrationInfo, firstKeyParams, secondKeyParams, options, continuation, 1);
            return coroutine;
        } else {
            CdcvmBiometricApi api = (CdcvmBiometricApi) this.source;
            String title = (String) this.options;
            String subtitle = this.name;
            String negativeButtonText = (String) this.extra;
            Long maxFailedAttempts = (Long) this.limit;
            BasicMessageChannel.Reply reply = (BasicMessageChannel.Reply) this.owner;
            BiometricCoroutine coroutine = new BiometricCoroutine(api, title, subtitle, negativeButtonText, maxFailedAttempts, reply, continuation, 0);
            return coroutine;
        }
    }

    /**
     * Returns whatever the new copy's invokeSuspend returns: either the suspension marker or the
     * finished value.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.caseIndex != 0) {
            return ((BiometricCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        } else {
            return ((BiometricCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each call runs one step. Returning COROUTINE_SUSPENDED tells the caller the step paused, and
     * the resumed call arrives with result holding the value that the paused call produced.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (caseIndex != 0) {
            int label = this.label;
            // Rethrows a failure carried in result, so a failed fetch ends the block with that
            // exception instead of being logged.
            CoroutineResults.throwOnFailure(result);
            FetchResult fetchResult;
            fetch:
            {
                Object retryResult;
                Object firstResult;
                // label 2 means the retry fetch has resumed and result is final; label 1 means the
                // first fetch has resumed and may still need the retry.
                if (label != 0) {
                    if (label != 1) {
                        retryResult = result;
                        fetchResult = (FetchResult) retryResult;
                        break fetch;
                    }
                    firstResult = result;
                } else {
                    SecureRepository repository = (SecureRepository) this.owner;
                    // Set before calling fetch, so a resume after suspension enters with label 1.
                    this.label = 1;
                    firstResult = repository.fetch(this.name, (RegistrationInfo) this.source, (KeyParams) this.limit, (KeyParams) this.extra, false, (Map) this.options, this);
                    if (firstResult == suspended) {
                        return suspended;
                    }
                }
                fetchResult = (FetchResult) firstResult;
                // The retry passes true where the first call passed false; a needsRetry on the
                // retry's result does not trigger a third fetch.
                if (fetchResult.needsRetry) {
                    int pageLimit = SecureRepository.pageLimit;
                    SecureRepository repository = (SecureRepository) this.owner;
                    this.label = 2;
                    retryResult = repository.fetch(this.name, (RegistrationInfo) this.source, (KeyParams) this.limit, (KeyParams) this.extra, true, (Map) this.options, this);
                    if (retryResult == suspended) {
                        return suspended;
                    }
                    fetchResult = (FetchResult) retryResult;
                }
            }

            // Logs the package name, the config name, the requested name and the status code, then
            // returns the fetch result.
            SecureRepository repository = (SecureRepository) this.owner;
            String name = this.name;
            String packageName = repository.context.getPackageName();
            Integer code = fetchResult.code;
            // A missing code is logged as -1.
            int statusCode = code != null ? code.intValue() : -1;
            SecureRepository.Config config = repository.config;
            ((ClearcutLogger) repository.services.clearcutLoggerProvider.get()).log(1L, packageName, config.name, name, statusCode);
            return fetchResult;

        }
        // replyList ends as either the one-element result list or the wrapped error, and is sent
        // once when a step finishes without suspending.
        List replyList;
        reply:
        {
            Throwable error;
            failure:
            {
                Object authResult;
                // A resume carries the prompt's result or its failure; a failure is wrapped into
                // the reply rather than thrown.
                if (this.label != 0) {
                    try {
                        CoroutineResults.throwOnFailure(result);
                        authResult = result;
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                } else {
                    CoroutineResults.throwOnFailure(result);
                    try {
                        CdcvmBiometricPlugin plugin = (CdcvmBiometricPlugin) this.source;
                        Long maxFailedAttempts = (Long) this.limit;
                        this.label = 1;
                        ProtoWriter helper = plugin.helper;
                        // With no activity attached the helper is null, and the
                        // NoActivityException becomes the reply's error.
                        if (helper == null) {
                            throw new NoActivityException();
                        }
                        // The coroutine waits on this continuation, which is handed to the sink
                        // that the callback sends its result through.
                        CancellableContinuation cancellableCont = new CancellableContinuation(ContinuationUtils.intercepted(this), 1);
                        cancellableCont.initCancellability();

                        Integer maxFailures;
                        if (maxFailedAttempts != null) {
                            // The long is narrowed to int, so 5L gives 5 while 4294967297L wraps
                            // to 1.
                            int maxFailuresValue = (int) maxFailedAttempts.longValue();
                            maxFailures = Integer.valueOf(maxFailuresValue);
                        } else {
                            maxFailures = null;
                        }

                        EventSink sink = new EventSink(cancellableCont);
                        FailureCounter failureCounter = new FailureCounter(0);
                        LimitFlag limitReached = new LimitFlag(0);
                        Object activity = helper.delegate;

                        Executor executor = ExecutorFactory.create((Context) activity);
                        // The task is stored after the callback is built because the callback
                        // needs this holder to cancel the task it was given to.
                        TaskHolder taskHolder = new TaskHolder<>(0);
                        BiometricAuthCallback authCallback = new BiometricAuthCallback(sink, maxFailures, failureCounter, limitReached, taskHolder);
                        taskHolder.value = new AuthTask((BaseFlutterActivity) activity, executor, authCallback);

                        // A null subtitle stays null; the other text fields are cast from the
                        // stored values.
                        BiometricPromptInfo promptInfo = PromptInfoFactory.create((CharSequence) this.options, this.name == null ? null : this.name, (CharSequence) this.extra, true, false, 15);
                        ((AuthTask) taskHolder.value).authenticate(promptInfo);

                        // A result that is already delivered is returned here at once; otherwise
                        // the block suspends and the next call enters with label 1.
                        authResult = cancellableCont.getResult();
                        if (authResult == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                }
                try {
                    // A successful reply is a one-element list holding the result.
                    replyList = ListUtils.singletonList(authResult);
                    break reply;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Handle the error: wrap it as per Pigeon protocol
            replyList = PigeonUtils.wrapError(error);
        }
        ((BasicMessageChannel.Reply) this.owner).reply(replyList);
        return Unit.INSTANCE;
    }
}

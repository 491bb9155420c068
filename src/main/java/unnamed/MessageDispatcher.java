/*
 * Routes each incoming channel message to a plugin object, choosing the branch by the caseIndex
 * fixed at construction. Branches 0, 1 and 10 work synchronously: they reply with a list holding
 * null at index 0 on success, or with an error list built from the caught throwable. Most other
 * branches pass reply into a handler or callback object and give it to a task, future, coroutine
 * or plugin method, so the answer is sent later by those listeners. Branches 11 and up, except 12,
 * first ask the plugin for its API object and end without replying here when it is null.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.constellation.VerifyPhoneNumberRequest;

import io.flutter.plugin.common.BasicMessageChannel;

import j$.time.Duration;
import j$.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Logger;

// Channel message handler. Each instance serves one channel; caseIndex
// selects the plugin call that incoming messages are forwarded to.
public final class MessageDispatcher implements BasicMessageChannel.MessageHandler {
    /**
     * Picks the switch branch; every value other than 0 to 19, including negatives, runs the
     * default branch.
     */
    private final int caseIndex;
    /**
     * Must be an instance of the class the chosen branch casts it to, or the cast throws
     * ClassCastException; in branches 0, 1, 2 and 10 the cast is inside the try, so that error
     * goes back as an error reply.
     */
    public final Object target;

    public MessageDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        int caseIndex = this.caseIndex;
        // Read only by branch 6, and it keeps this initial value when the package lookup there
        // fails.
        String versionName = "";
        // The value branch 2 replies when the biometric check passes.
        boolean granted = true;
        switch (caseIndex) {
            case 0:
                {
                    ArrayList list = new ArrayList<>();
                    Object target = this.target;
                    try {
                        ((AudioPlaybackStreamerPlugin) target).release();
                        ((AudioPlaybackStreamerPlugin) target).resetState();
                        // Index 0 holding null is the success result; any throwable from release
                        // or resetState replaces the whole list with the collected error list
                        // instead.
                        list.add(0, null);
                    } catch (Throwable e) {
                        list = ErrorCollector.collect(e);
                    }
                    reply.reply(list);
                    return;
                }
            case 1:
                {
                    ArrayList list = new ArrayList<>();
                    Object target = this.target;
                    try {
                        ByteStreamingDataSource dataSource = ((AudioPlaybackStreamerPlugin) target).dataSource;
                        // With no data source the call still replies success, so it can be
                        // repeated without error.
                        if (dataSource != null) {
                            Lock lock = dataSource.lock;
                            // The lock must be held both to change endOfInput and to signal
                            // dataAvailable, which is a condition tied to this lock.
                            lock.lock();
                            try {
                                // Only the first call flips the flag and wakes the waiting
                                // threads; later calls see true and do nothing.
                                if (!dataSource.endOfInput) {
                                    dataSource.endOfInput = true;
                                    dataSource.dataAvailable.signalAll();
                                }
                            } finally {
                                lock.unlock();
                            }
                        }
                        list.add(0, null);
                    } catch (Throwable e) {
                        list = ErrorCollector.collect(e);
                    }
                    reply.reply(list);
                    return;
                }
            case 2:
                {
                    // Dereferences reply so that a null reply fails at once with
                    // NullPointerException, before any work is done.
                    reply.getClass();
                    Object target = this.target;
                    List list;
                    try {
                        ProtoWriter helper = ((CdcvmBiometricPlugin) target).helper;
                        // Replies granted only when a helper exists and check(15) returns 0; for
                        // example, a null helper or a check result of 2 both reply false.
                        list = ArrayUtils2.wrapResult(helper == null || BiometricAvailability.forContext((Context) helper.delegate).check(15) != 0 ? false : granted);
                    } catch (Throwable e) {
                        list = PigeonUtils.wrapError(e);
                    }
                    reply.reply(list);
                    return;
                }
            case 3:
                {
                    reply.getClass();
                    message.getClass();
                    // The message must be a list with at least four entries: label and source must
                    // be non-null Strings, checked by getClass, while name and limit may be null.
                    List list = (List) message;
                    Object labelValue = list.get(0);
                    labelValue.getClass();
                    String label = (String) labelValue;
                    String name = (String) list.get(1);
                    Object sourceValue = list.get(2);
                    sourceValue.getClass();
                    String source = (String) sourceValue;
                    Long limit = (Long) list.get(3);
                    TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
                    TaskScope scope = TaskScopes.of(MainTaskDispatcher.INSTANCE);
                    BiometricCoroutine coroutine;
                    coroutine = new BiometricCoroutine((CdcvmBiometricApi) this.target, label, name, source, limit, reply, null, 0);
                    // The coroutine holds reply, so any answer comes from it after this method has
                    // already returned.
                    Launcher.launch(scope, null, 0, coroutine, 3);
                    return;
                }
            case 4:
                {
                    ArrayList list = new ArrayList<>();
                    // The success and failure listeners below share this handler, so exactly one
                    // of them completes the reply.
                    UnsupportedReplyHandler unsupportedHandler = new UnsupportedReplyHandler(list, reply);
                    Bundle bundle = new Bundle();
                    bundle.putString("policy_id", "hint");
                    ConstellationPlugin plugin = (ConstellationPlugin) this.target;
                    bundle.putString("package_name", plugin.packageName);
                    bundle.putString("certificate_hash", plugin.getSigningCertificateSha1());
                    TaskHandle task = plugin.clientHelper.requestHint(bundle);
                    task.addSuccessListener(new PhoneNumberSuccessListener(unsupportedHandler));
                    task.addFailureListener(new PhoneNumberFailureListener(unsupportedHandler));
                    return;
                }
            case 5:
                {
                    ArrayList list = new ArrayList<>();
                    ListPrependReplyHandler prependHandler = new ListPrependReplyHandler(list, reply);
                    Bundle bundle = new Bundle();
                    ConstellationPlugin plugin = (ConstellationPlugin) this.target;
                    bundle.putString("package_name", plugin.packageName);
                    bundle.putString("certificate_hash", plugin.getSigningCertificateSha1());
                    TokenRequestInfo emptyInfo = new TokenRequestInfo("", "");
                    ArrayList numbers = new ArrayList<>();
                    ArrayList flags = new ArrayList<>();
                    // Builds a request under the "hint" policy, with the app's package name and
                    // signing hash in the bundle, no phone numbers and no flags.
                    VerifyPhoneNumberRequest request = new VerifyPhoneNumberRequest("hint", 0L, emptyInfo, bundle, numbers,
                            false, 3, flags);
                    TaskHandle task = plugin.clientHelper.verifyPhoneNumber(request);
                    task.addSuccessListener(new ReplySuccessCallback(prependHandler, 12));
                    task.addFailureListener(new FailureCallback(prependHandler, 5));
                    return;
                }
            case 6:
                {
                    ArrayList list = new ArrayList<>();
                    AsterismConsentRequest consentRequest = (AsterismConsentRequest) ((ArrayList) message).get(0);
                    ErrorReplyHandler replyHandler = new ErrorReplyHandler(list, reply);
                    String textKey = consentRequest.encodedConsentTextKey;
                    Object target = this.target;
                    ConstellationPlugin plugin = (ConstellationPlugin) target;
                    // Each call takes the counter's current value and advances it, so successive
                    // calls get successive request ids, such as 0 and then 1.
                    int requestId = plugin.requestCounter.getAndIncrement();
                    String accountName = consentRequest.accountName;
                    // Fallback consent text key, used when the request carries none.
                    if (textKey == null) {
                        textKey = "3664859273286879603";
                    }
                    String locale = Locale.getDefault().toLanguageTag();
                    try {
                        // The flag 128 is PackageManager.GET_META_DATA; if the package is not
                        // found, a warning is logged and the request is still sent.
                        versionName = ((ConstellationPlugin) target).packageManager.getPackageInfo(((ConstellationPlugin) target).packageName, 128).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        ActivityContextProvider.logWithCause(ConstellationPlugin.TAG.atWarning().with(LogKeys.SOURCE, "FlutterConstellationPlugin"), "Unable to get app version name",
                                "com/google/nbu/paisa/flutter/plugins/constellation/ConstellationPlugin",
                                "getVersionName", '\u0119', "ConstellationPlugin.java", e);
                    }
                    Bundle bundle = Bundle.EMPTY;
                    // String.valueOf turns a null package name into the text "null"; a package
                    // name a.b gives the client id a.b-oobe below.
                    String packageName = String.valueOf(plugin.packageName);
                    Long timestamp = Instant.now().toEpochMilli();
                    OobeConsentRequest oobeRequest = new OobeConsentRequest(requestId, 1, 3, null, timestamp, 1, bundle, 3, versionName, textKey, locale, null, null, accountName, "gpay-oobe",
                            packageName.concat("-oobe"), 0, 0, 0);
                    TaskHandle task = plugin.configHelper.submit(oobeRequest);
                    // The success callback also receives oobeRequest, so it can build its result
                    // from what was submitted.
                    task.addSuccessListener(new TaskSuccessCallback(oobeRequest, replyHandler, 3));
                    task.addFailureListener(new FailureCallback(replyHandler, 6));
                    return;
                }
            case 7:
                {
                    ArrayList list = new ArrayList<>();
                    FilePickerArgs pickerArgs = (FilePickerArgs) ((ArrayList) message).get(0);
                    PendingReply filePickerReply = new PendingReply(list, reply, 0);
                    ((FilePickerPlugin) this.target).pickFiles(pickerArgs, filePickerReply);
                    return;
                }
            case 8:
                {
                    ArrayList list = new ArrayList<>();
                    ErrorCallback errorCallback = new ErrorReplyCallback(list, reply, 1);
                    Object target = this.target;
                    WebViewPlugin webViewPlugin = (WebViewPlugin) target;
                    // Without an application context, the error callback answers at once and no
                    // task is submitted.
                    if (webViewPlugin.context == null) {
                        errorCallback.onError(new IllegalStateException("Application context not available"));
                        return;
                    }
                    // The result of the background task is passed to errorCallback through
                    // StateCallback, run on a BackgroundExecutor.
                    FutureUtils.addCallback(webViewPlugin.delegate.submit(new TaskCallable3(target, 13)), new StateCallback(errorCallback, 15), new BackgroundExecutor());
                    return;
                }
            case 9:
                {
                    ArrayList list = new ArrayList<>();
                    String name = (String) ((ArrayList) message).get(0);
                    ErrorReplyCallback errorReplyCallback = new ErrorReplyCallback(list, reply, 0);
                    Object target = this.target;
                    Handler2 handler = new Handler2(((WebViewPlugin) target).context, (char[]) null);
                    Transformer2 transformer = new Transformer2(handler, name, 11, null);
                    Duration duration = RetryTimings.initialDelay;
                    ResultConverter converter = new ResultConverter();
                    RetryPolicy retryPolicy = new RetryPolicy(15);
                    ExecutorHandle scheduler = SharedExecutors.background;
                    ExecutorWrapper schedulerWrapper = new ExecutorWrapper(SharedExecutors.background);
                    Logger logger = RetryingFuture.logger;
                    EmptyOption emptyOption = EmptyOption.INSTANCE;
                    Object executor = ((ExecutorBox) ClientRegistry.resolve(schedulerWrapper)).executor;
                    // Wraps the named request in a future that retries under
                    // RetryConditions.ALWAYS and policy 15, running on the shared background
                    // executor, and its outcome reaches the reply through StateCallback.
                    FutureUtils.addCallback(new RetryingFuture(transformer, converter, retryPolicy, (Executor) executor, RetryConditions.ALWAYS, emptyOption), new StateCallback(errorReplyCallback, 16), new BackgroundExecutor());
                    return;
                }
            case 10:
                {
                    ArrayList list = new ArrayList<>();
                    Object target = this.target;
                    try {
                        if (((WebViewPlugin) target).context == null) {
                            throw new IllegalStateException("Application context not available");
                        }
                        // A WebView is created only to clear its cache, and clearCache(true) also
                        // removes cached files on disk.
                        new WebView(((WebViewPlugin) target).context).clearCache(true);
                        list.add(0, null);
                    } catch (Throwable e) {
                        // A missing context is thrown as IllegalStateException just above, so it
                        // reaches the caller as an error list the same way as any other failure.
                        list = ErrorListMapper.toErrorList(e);
                    }
                    reply.reply(list);
                    return;
                }
            case 11:
                {
                    ArrayList list = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    String accountName = (String) args.get(0);
                    byte[] bytes = (byte[]) args.get(1);
                    CompletionCallback completionCallback = new PendingReply(list, reply, 5);
                    ActivityRunnable activityRunnable = new ActivityRunnable(completionCallback, 12);
                    MonetPlugin plugin = (MonetPlugin) this.target;
                    MonetApiConstants constants = plugin.requireMonetApi(activityRunnable);
                    if (constants != null) {
                        KeyValueMessage keyValueMessage;
                        try {
                            // Lets the checked parse exception be caught below.
                            if (false) {
                                throw (ProtoParseException) null;
                            }
                            ProtoExtensionRegistry registry = ProtoExtensionRegistry.empty();
                            // The second argument is the serialized message; an empty registry
                            // means no extensions are resolved while parsing.
                            keyValueMessage = (KeyValueMessage) ProtoMessage.parseFrom(KeyValueMessage.DEFAULT_INSTANCE, bytes, registry);
                        } catch (ProtoParseException parseError) {
                            ActivityContextProvider.logWithCause(MonetPlugin.LOG.atSevere(), "Failed to parse PLATFORM_PAYMENT_METHOD_ID.",
                                    "com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin", "viewCard", '\u00c9',
                                    "MonetPlugin.java", parseError);
                            // A parse failure ends the call with an illegalArgumentError carrying
                            // the parser's message, and no viewCard request is made.
                            completionCallback.onFailure(new MonetError("illegalArgumentError", parseError.getMessage()));
                            return;
                        }
                        // The parsed message and the account name are applied against that
                        // account, and StartActivityCallback completes the reply for "viewCard".
                        plugin.addTimedCallback(constants.applyAsyncForAccount(accountName, new Transformer(keyValueMessage, accountName, 11, null)), new StartActivityCallback(plugin, completionCallback, "viewCard"));
                        return;
                    }
                    // Reached only when no API object was returned; the method ends without
                    // replying here.
                    break;
                }
            case 12:
                {
                    ArrayList list = new ArrayList<>();
                    ResultCallback5 resultCallback = new ReplyingResultCallback(list, reply, 4);
                    Context context = ((MonetPlugin) this.target).context;
                    if (context == null) {
                        resultCallback.onFailure(new MonetError("monetApiError", "Application context not available"));
                        return;
                    }
                    // The reply carries whatever PayModuleChecker reports for this context.
                    resultCallback.onSuccess(PayModuleChecker.check(context));
                    return;
                }
            case 13:
                {
                    ArrayList list = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    String accountName = (String) args.get(0);
                    String transactionId = (String) args.get(1);
                    PendingReply pendingReply = new PendingReply(list, reply, 10);
                    ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                    MonetPlugin plugin = (MonetPlugin) this.target;
                    MonetApiConstants constants = plugin.requireMonetApi(activityRunnable);
                    if (constants != null) {
                        plugin.addTimedCallback(constants.applyAsyncForAccount(accountName, new Transformer(transactionId, accountName, 13, null)), new StartActivityCallback(plugin, pendingReply, "viewTransaction"));
                        return;
                    }
                    break;
                }
            case 14:
                {
                    ArrayList list = new ArrayList<>();
                    CompletionCallback completionCallback = new PendingReply(list, reply, 6);
                    ActivityRunnable activityRunnable = new ActivityRunnable(completionCallback, 12);
                    MonetPlugin plugin = (MonetPlugin) this.target;
                    MonetApiConstants constants = plugin.getMonetApiIfContext(activityRunnable);
                    if (constants != null) {
                        // Only one access request may be outstanding: while plugin.resultCallback
                        // is set, new calls fail at once with "A previous request is pending."
                        if (plugin.resultCallback != null) {
                            completionCallback.onFailure(new MonetError("monetApiError", "A previous request is pending."));
                            return;
                        }
                        plugin.resultCallback = completionCallback;
                        // The stored resultCallback is left for plugin.fetchCallback to complete
                        // when the access request finishes.
                        plugin.addTimedCallback(Preconditions4.toFuture(constants.payClient.requestAccess()), plugin.fetchCallback);
                        return;
                    }
                    break;
                }
            case 15:
                {
                    ArrayList list = new ArrayList<>();
                    String accountName = (String) ((ArrayList) message).get(0);
                    PendingReply pendingReply = new PendingReply(list, reply, 7);
                    ActivityRunnable activityRunnable = new ActivityRunnable(pendingReply, 12);
                    MonetPlugin plugin = (MonetPlugin) this.target;
                    MonetApiConstants constants = plugin.requireMonetApi(activityRunnable);
                    if (constants != null) {
                        SupportInfoRequest supportInfoRequest = new SupportInfoRequest(0);
                        // The account is built from the name with the account type string
                        // "com.google".
                        supportInfoRequest.account = new Account(accountName, "com.google");
                        plugin.addTimedCallback(Preconditions4.toFuture(constants.payClient.setSupportInfo(supportInfoRequest)), new VoidCompletionCallback(pendingReply, "setSupportInfo"));
                        return;
                    }
                    break;
                }
            case 16:
                {
                    ArrayList list = new ArrayList<>();
                    String accountName = (String) ((ArrayList) message).get(0);
                    ReplyingResultCallback replyingCallback = new ReplyingResultCallback(list, reply, 5);
                    ActivityRunnable activityRunnable = new ActivityRunnable(replyingCallback, 10);
                    MonetPlugin plugin = (MonetPlugin) this.target;
                    MonetApiConstants constants = plugin.requireMonetApi(activityRunnable);
                    if (constants != null) {
                        PassesRequest passesRequest = new PassesRequest(0);
                        passesRequest.account = new Account(accountName, "com.google");
                        RequestOptions requestOptions = new RequestOptions(0);
                        // Source mode 2 is fixed for passes requests.
                        requestOptions.sourceMode = 2;
                        passesRequest.options = requestOptions;
                        plugin.addTimedCallback(FutureCombiner.transform(Preconditions4.toFuture(constants.payClient.fetchPasses(passesRequest)), new MonetDispatchFunction(6), constants.executor), new MethodResultCallback2(replyingCallback, "fetchPasses"));
                        return;
                    }
                    break;
                }
            case 17:
                {
                    ArrayList list = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    String accountName = (String) args.get(0);
                    Boolean enabled = (Boolean) args.get(1);
                    ReplyingResultCallback replyingCallback = new ReplyingResultCallback(list, reply, 6);
                    ActivityRunnable activityRunnable = new ActivityRunnable(replyingCallback, 10);
                    MonetPlugin plugin = (MonetPlugin) this.target;
                    MonetApiConstants constants = plugin.requireMonetApi(activityRunnable);
                    if (constants != null) {
                        // Maps enabled to a source mode: true gives 3 and false gives 4; enabled
                        // is unboxed, so the second argument must be non-null.
                        int mode = true != enabled.booleanValue() ? 4 : 3;
                        ValuablesRequest valuablesRequest = new ValuablesRequest(0);
                        valuablesRequest.account = new Account(accountName, "com.google");
                        valuablesRequest.includeAll = true;
                        RequestOptions requestOptions = new RequestOptions(0);
                        requestOptions.sourceMode = mode;
                        valuablesRequest.options = requestOptions;
                        FutureHandle valuablesFuture = Preconditions4.toFuture(constants.payClient.fetchValuables(valuablesRequest));
                        CaseDispatchFunction dispatchFunction = new CaseDispatchFunction(19);
                        ExecutorHandle executor = constants.executor;
                        int count = FutureCombiner.counter;
                        ChainedFuture chainedFuture = new ChainedFuture(valuablesFuture, dispatchFunction);
                        // The chained future runs once the valuables future completes, on the API
                        // executor, and applies dispatch function 19 to its result.
                        valuablesFuture.addListener(chainedFuture, FutureUtils.propagatingExecutor(executor, chainedFuture));
                        plugin.addTimedCallback(chainedFuture, new MethodResultCallback2(replyingCallback, "fetchValuables"));
                        return;
                    }
                    break;
                }
            case 18:
                {
                    ArrayList list = new ArrayList<>();
                    String accountName = (String) ((ArrayList) message).get(0);
                    ReplyingResultCallback replyingCallback = new ReplyingResultCallback(list, reply, 7);
                    ActivityRunnable activityRunnable = new ActivityRunnable(replyingCallback, 10);
                    MonetPlugin plugin = (MonetPlugin) this.target;
                    MonetApiConstants constants = plugin.requireMonetApi(activityRunnable);
                    if (constants != null) {
                        // If the API object is already initialized, it starts from an immediate
                        // TRUE; otherwise it first runs the scheduler and maps that result, and
                        // only then looks up the mdoc list for the account.
                        plugin.addTimedCallback(FutureCombiner.transformAsync(constants.initialized ? FutureUtils.immediate(Boolean.TRUE)
                                : FutureCombiner.transform(Preconditions4.toFuture(constants.scheduler.run(new ScopeProvider(0))), new CallbackMapper(constants, 5), constants.executor), new SwitchingCallback(constants, accountName, 1),
                                constants.executor), new MethodResultCallback2(replyingCallback, "fetchMdocInfoList"));
                        return;
                    }
                    break;
                }
            case 19:
                {
                    ArrayList list = new ArrayList<>();
                    ResultCallback5 resultCallback = new ReplyingResultCallback(list, reply, 8);
                    ActivityRunnable activityRunnable = new ActivityRunnable(resultCallback, 10);
                    MonetPlugin plugin = (MonetPlugin) this.target;
                    MonetApiConstants constants = plugin.getMonetApiIfContext(activityRunnable);
                    if (constants != null) {
                        // Same single-pending rule as branch 14, but for plugin.clientCallback;
                        // plugin.refreshCallback receives the transformed status result.
                        if (plugin.clientCallback != null) {
                            resultCallback.onFailure(new MonetError("monetApiError", "A previous request is pending."));
                            return;
                        }
                        plugin.clientCallback = resultCallback;
                        StatusRequest statusRequest = new StatusRequest(0);
                        plugin.addTimedCallback(FutureCombiner.transform(Preconditions4.toFuture(constants.payClient.requestStatus(statusRequest)), new MonetDispatchFunction(3), constants.executor), plugin.refreshCallback);
                        return;
                    }
                    break;
                }
            default:
                {
                    ArrayList list = new ArrayList<>();
                    ArrayList args = (ArrayList) message;
                    String accountName = (String) args.get(0);
                    Boolean enabled = (Boolean) args.get(1);
                    ReplyingResultCallback replyingCallback = new ReplyingResultCallback(list, reply, 9);
                    ActivityRunnable activityRunnable = new ActivityRunnable(replyingCallback, 10);
                    MonetPlugin plugin = (MonetPlugin) this.target;
                    MonetApiConstants constants = plugin.requireMonetApi(activityRunnable);
                    // Returns without replying here when no API object is available.
                    if (constants == null) {
                        return;
                    }
                    boolean booleanValue = enabled;
                    PairListBuilder prepaidBuilder = new PairListBuilder(4);
                    Iterator iterator = MonetApiConstants.prepaidTypes.unmodifiableIterator();
                    // Sends one prepaid card request per provider in prepaidTypes, with request
                    // type 3; with four providers there are four futures.
                    while (iterator.hasNext()) {
                        CardProvider provider = (CardProvider) iterator.next();
                        PayServiceClient payClient = constants.payClient;
                        PrepaidCardsRequest request = new PrepaidCardsRequest(0);
                        request.account = new Account(accountName, "com.google");
                        request.requestType = 3;
                        request.provider = MonetApiConstants.toProviderId(provider);
                        prepaidBuilder.add(FutureCombiner.transform(Preconditions4.toFuture(payClient.fetchPrepaidCards(request)), new MonetDispatchFunction(0), constants.executor));
                    }
                    AidSetFactory aidSet = prepaidBuilder.build();
                    AidSetFuture aidSetFuture = FutureUtils.whenAllSucceed(aidSet);
                    EmoneyCardsCallable callable = new EmoneyCardsCallable(aidSet);
                    ExecutorHandle executor = constants.executor;
                    // The emoney callable runs only after every prepaid future succeeds, and
                    // combines them on the API executor.
                    FutureHandle prepaidFuture = aidSetFuture.callAsync(callable, executor);
                    PairListBuilder transitBuilder = new PairListBuilder(4);
                    Iterator transitIterator = MonetApiConstants.transitTypes.unmodifiableIterator();
                    while (transitIterator.hasNext()) {
                        CardProvider provider = (CardProvider) transitIterator.next();
                        PayServiceClient payClient = constants.payClient;
                        TransitCardsRequest transitRequest = new TransitCardsRequest(0);
                        transitRequest.account = new Account(accountName, "com.google");
                        transitRequest.requestType = 2;
                        transitRequest.provider = MonetApiConstants.toProviderId(provider);
                        // Sync mode is 2 when enabled is true and 1 when it is false.
                        transitRequest.syncMode = true != booleanValue ? 1 : 2;
                        transitBuilder.add(FutureCombiner.transform(Preconditions4.toFuture(payClient.fetchTransitCards(transitRequest)), new MonetDispatchFunction(7), executor));
                    }
                    AidSetFactory transitAids = transitBuilder.build();
                    FutureHandle transitFuture = FutureUtils.whenAllSucceed(transitAids).callAsync(new TaskCallable3(transitAids, 14), executor);
                    // The reply waits for both the prepaid and the transit results and is named
                    // "fetchEmoneyCards" in its callback; if any single provider request fails,
                    // the whole-set futures that feed it cannot succeed.
                    plugin.addTimedCallback(FutureUtils.whenBothSucceed(prepaidFuture, transitFuture).callAsync(new ClCallable(prepaidFuture, transitFuture, 2, null), executor), new MethodResultCallback2(replyingCallback, "fetchEmoneyCards"));
                    break;
                }
        }
    }
}

/*
 * Serves as one FutureCallback for many unrelated futures and chooses its behaviour by caseId.
 * Each case casts target, and in onSuccess the result, to a type fixed for that case. The creator
 * must therefore pair the id with a matching target, or a ClassCastException follows. Failures are
 * mostly logged as events or reported back over Flutter channels or reply callbacks; successes
 * store results, reply, or do nothing. Case 0 serves CachingSampler, which passes itself as
 * target, and every id outside 0 to 19 takes the default branch.
 */
package unnamed;

import android.webkit.CookieManager;

import com.google.android.gms.auth.UserRecoverableAuthException;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;

public final class StateCallback implements FutureCallback {
    private final int caseId;
    final Object target;

    /**
     * The target is stored untyped and each case casts it when the callback fires, so a wrong
     * pairing surfaces then, not at construction.
     */
    public StateCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Cases 0, 2 and 7 drop the failure. For case 0 nothing is cached, so the next
        // CachingSampler.shouldSample for that config fetches again.
        switch (this.caseId) {
            case 0:
            case 2:
                return;
            case 1:
                // Recoverable auth failures get their own error code with the localized message,
                // and every other failure uses the plain message. Both pass the throwable as
                // details.
                if (throwable instanceof UserRecoverableAuthException) {
                    MethodChannel.Result result = (MethodChannel.Result) this.target;
                    String localizedMessage = throwable.getLocalizedMessage();
                    result.error("user_recoverable_auth", localizedMessage, throwable);
                    return;
                }
                ((MethodChannel.Result) this.target).error("errorException", throwable.getMessage(), throwable);
                return;
            // Cases 3 to 6 log through the syncTask of a PeopleAutocomplete target and differ only
            // in their action and component codes.
            case 3: {
                IntegrityManagerImpl integrityManager = ((PeopleAutocomplete) this.target).syncTask;
                LogEventBuilder event = new LogEventBuilder(integrityManager, LogContext.DEFAULT);
                event.setAction(4);
                event.setComponent(41);
                event.setError(throwable);
                event.log();
                return;
            }
            case 4: {
                IntegrityManagerImpl integrityManager = ((PeopleAutocomplete) this.target).syncTask;
                LogEventBuilder event = new LogEventBuilder(integrityManager, LogContext.DEFAULT);
                event.setAction(50);
                event.setComponent(40);
                event.setError(throwable);
                event.log();
                return;
            }
            case 5: {
                IntegrityManagerImpl integrityManager = ((PeopleAutocomplete) this.target).syncTask;
                LogEventBuilder event = new LogEventBuilder(integrityManager, LogContext.DEFAULT);
                event.setAction(5);
                event.setComponent(40);
                event.setError(throwable);
                event.log();
                return;
            }
            case 6: {
                IntegrityManagerImpl integrityManager = ((PeopleAutocomplete) this.target).syncTask;
                LogEventBuilder event = new LogEventBuilder(integrityManager, LogContext.DEFAULT);
                event.setAction(6);
                event.setComponent(40);
                event.setError(throwable);
                event.log();
                return;
            }
            case 7:
                return;
            // Cases 8, 10 and 12 log the same way. Case 8 uses the target itself, and cases 10 and
            // 12 use the target's integrityManager.
            case 8: {
                IntegrityManagerImpl integrityManager = (IntegrityManagerImpl) this.target;
                LogEventBuilder event = new LogEventBuilder(integrityManager, LogContext.DEFAULT);
                event.setAction(11);
                event.setComponent(21);
                event.setError(throwable);
                event.log();
                return;
            }
            case 9: {
                // Writes a log line before also recording the event.
                FailureLogger.log(DatabaseFileDeleter.LOG.atError(), "Error deleting files.", "com/google/android/libraries/social/populous/storage/DatabaseFileDeleter$1", "onFailure", '\u008d', "DatabaseFileDeleter.java", throwable);
                IntegrityManagerImpl integrityManager = ((DatabaseFileDeleter) this.target).integrityManager;
                LogEventBuilder event = new LogEventBuilder(integrityManager, LogContext.DEFAULT);
                event.setAction(12);
                event.setComponent(26);
                event.setError(throwable);
                event.log();
                return;
            }
            case 10: {
                IntegrityManagerImpl integrityManager = ((StorageTask) this.target).integrityManager;
                LogEventBuilder event = new LogEventBuilder(integrityManager, LogContext.DEFAULT);
                event.setAction(15);
                event.setComponent(26);
                event.setError(throwable);
                event.log();
                return;
            }
            case 11: {
                // Cancellations are not logged while the flag is enabled
                if (throwable instanceof CancellationException || throwable.getCause() instanceof CancellationException) {
                    // The flag is read from the cached values first and is loaded with default
                    // true only when absent. The break leaves the switch and ends the method
                    // without logging.
                    FlagSet flagSet = FlagSetHolder.INSTANCE.flagSet;
                    Object cachedFlag = FlagSet.cachedValues.get(6);
                    if (((FlagValue) (cachedFlag == null ? FlagSet.loader.load(6, "45686931", true) : cachedFlag)).isEnabled(null)) {
                        break;
                    }
                }
                IntegrityManagerImpl integrityManager = ((LoggedOperation) this.target).integrityManager;
                LogEventBuilder event = new LogEventBuilder(integrityManager, LogContext.DEFAULT);
                event.setComponent(46);
                event.setAction(42);
                event.setError(throwable);
                event.log();
                return;
            }
            case 12: {
                IntegrityManagerImpl integrityManager = ((PeopleApiSuggester) this.target).integrityManager;
                LogEventBuilder event = new LogEventBuilder(integrityManager, LogContext.DEFAULT);
                event.setAction(30);
                event.setComponent(31);
                event.setError(throwable);
                event.log();
                return;
            }
            case 13: {
                // Marks the call failed before closing its listener with a status derived from the
                // throwable and fresh call metadata.
                StartedCall pendingCall = (StartedCall) this.target;
                pendingCall.failed = true;
                pendingCall.listener.onClose(StatusUtil.fromThrowable(throwable), new CallMetadata(0));
                return;
            }
            // Cases 14 to 16 hand the throwable to the target; case 16 first wraps it for a
            // channel reply.
            case 14:
                ((ReplyWrapper) this.target).replyError(throwable);
                return;
            case 15:
                ((ErrorCallback) this.target).onError(throwable);
                return;
            case 16:
                ((ErrorReplyCallback) this.target).reply.reply(ErrorListMapper.wrapError(throwable));
                return;
            // Logs with the target as the format argument of the message.
            case 17:
                ((LogBuilder) ((LogBuilder) ((LogBuilder) MonetPlugin.LOG.atError()).withCause(throwable))
                        .withLocation("com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin$2", "onFailure", 728,
                        "MonetPlugin.java")).log("Failed to unregister %s changed listener.", this.target);
                return;
            case 18:
                // After logging, reports a fixed code over the channel with no message or details.
                FailureLogger.log(NetworkEventListenerPlugin.LOG.atError(), "Failed to initialize Cronet engine.", "com/google/nbu/paisa/flutter/plugins/networkeventlistener/NetworkEventListenerPlugin$1", "onFailure", 'N', "NetworkEventListenerPlugin.java", throwable);
                ((MethodChannel.Result) this.target).error("error_type_init_failed", null, null);
                return;
            case 19:
                // Only logs; no channel result is sent.
                FailureLogger.log(NetworkEventListenerPlugin.LOG.atError(), "Failed to remove CronetRequestFinishedListener.", "com/google/nbu/paisa/flutter/plugins/networkeventlistener/NetworkEventListenerPlugin$2", "onFailure", '\u0090', "NetworkEventListenerPlugin.java", throwable);
                return;
            // The default branch logs, then answers the channel with the failure message but no
            // details.
            default:
                FailureLogger.log(OfflineOtpPlugin.LOG.atError(), "Failed to generate offline OTP.", "com/google/nbu/paisa/flutter/plugins/offlineotp/OfflineOtpPlugin$1", "onFailure", '^', "OfflineOtpPlugin.java", throwable);
                ((MethodChannel.Result) this.target).error("offlineOtpApiError", throwable.getMessage(), null);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String str;
        // Each case casts the result to its expected type. In cases that do nothing else, the cast
        // is the only check, and a null passes it.
        switch (this.caseId) {
            // Locks the same map that CachingSampler reads. Because of putIfAbsent, when fetches
            // for the same key race, the first stored decision stays.
            case 0: {
                CachedDecision cachedDecision = (CachedDecision) obj;
                WeakHashMap cache = CachingSampler.sampleCache;
                synchronized (cache) {
                    Map$_EL.putIfAbsent(cache, ((CachingSampler) this.target).config.hashCode(), cachedDecision);
                }
                return;
            }
            case 1:
                Map<String, ? extends Object> map = (Map) obj;
                ((MethodChannel.Result) this.target).success(map);
                return;
            case 2:
                ((CachingLoader) this.target).sink.accept((CacheManager) obj);
                return;
            // Logs only when loggedInAccountStatus is 3. The status defaults to 17 and is replaced
            // by one derived from failureCause only when detailedStatus is non-zero and a cause
            // exists. With the flag at zero, 17 is logged even if a cause is present.
            case 3: {
                AccountData accountData = (AccountData) obj;
                if (accountData.loggedInAccountStatus == 3) {
                    int status = 17;
                    if ((int) ReportingFlags.detailedStatus() != 0) {
                        Throwable error = accountData.failureCause;
                        if (error != null) {
                            status = EventHelpers.statusFromThrowable(error, 3);
                        }
                    }
                    PeopleAutocomplete autocomplete = (PeopleAutocomplete) this.target;
                    LogEventBuilder event = new LogEventBuilder(autocomplete.syncTask, LogContext.DEFAULT);
                    event.setAction(4);
                    event.setStatus(status);
                    event.setComponent(41);
                    event.setDetails(EventHelpers.toDetails(autocomplete.accountState.value));
                    event.log();
                }
                return;
            }
            // Cases 4, 5, 6, 8 to 12 and 17 ignore the result after casting it.
            case 4:
                Void voidResult = (Void) obj;
                return;
            case 5:
                ListenerHost listenerHost = (ListenerHost) obj;
                return;
            case 6:
                LoadResult loadResult = (LoadResult) obj;
                return;
            // Registers the target as a listener on the resulting host.
            case 7:
                ((ListenerHost) obj).addListener((DataListener) this.target);
                return;
            case 8:
                ClientRegistry clientRegistry = (ClientRegistry) obj;
                return;
            case 9:
                Void voidResult9 = (Void) obj;
                return;
            case 10:
                Void voidResult10 = (Void) obj;
                return;
            case 11:
                Void voidResult11 = (Void) obj;
                return;
            case 12:
                Void voidResult12 = (Void) obj;
                return;
            case 13:
                // Stores the result, then runs the queued tasks in queue order. A throwable from
                // any task goes to onFailure, which for case 13 marks the call failed and closes
                // its listener even though earlier tasks already ran.
                CallResult callResult = (CallResult) obj;
                try {
                    StartedCall pendingCall = (StartedCall) this.target;
                    pendingCall.result = callResult;
                    for (Runnable runnable : (Queue<Runnable>) pendingCall.pendingTasks) {
                        runnable.run();
                    }
                    return;
                } catch (Throwable error) {
                    onFailure(error);
                    return;
                }
            case 14: {
                // Replies with the result list after inserting null at index 0, which shifts
                // existing entries right. Cases 15 and 16 do the same through ErrorReplyCallback.
                Void voidResult14 = (Void) obj;
                ReplyWrapper replyWrapper = (ReplyWrapper) this.target;
                Object results = replyWrapper.source;
                ((ArrayList) results).add(0, null);
                ((BasicMessageChannel.Reply) replyWrapper.target).reply(results);
                return;
            }
            case 15: {
                Void voidResult15 = (Void) obj;
                ErrorReplyCallback errorReplyCallback = (ErrorReplyCallback) this.target;
                ArrayList results = errorReplyCallback.results;
                results.add(0, null);
                errorReplyCallback.reply.reply(results);
                return;
            }
            case 16: {
                Void voidResult16 = (Void) obj;
                // Flushes cookies to persistent storage before replying, so the reply follows a
                // persisted cookie state.
                CookieManager.getInstance().flush();
                ErrorReplyCallback errorReplyCallback = (ErrorReplyCallback) this.target;
                ArrayList results = errorReplyCallback.results;
                results.add(0, null);
                errorReplyCallback.reply.reply(results);
                return;
            }
            case 17:
                Boolean bool = (Boolean) obj;
                return;
            case 18:
                ExperimentalCronetEngine engine = (ExperimentalCronetEngine) obj;
                ((MethodChannel.Result) this.target).success(null);
                return;
            case 19: {
                CronetEngine cronetEngine = (ExperimentalCronetEngine) obj;
                NetworkEventListenerPlugin networkEventListenerPlugin = (NetworkEventListenerPlugin) this.target;
                NetworkRequestListener networkRequestListener = networkEventListenerPlugin.networkListener;
                // getClass serves as a null check on the listener before it is removed from the
                // engine.
                networkRequestListener.getClass();
                cronetEngine.removeRequestFinishedListener(networkRequestListener);
                return;
            }
            default:
                OtpResult otpResult = (OtpResult) obj;
                // A null result and a result without an OTP both produce the same error; otherwise
                // the OTP string is the success value.
                if (otpResult == null || (str = otpResult.otp) == null) {
                    ((MethodChannel.Result) this.target).error("noOfflineOtpError", "No offline OTP is returned.", null);
                    return;
                } else {
                    ((MethodChannel.Result) this.target).success(str);
                    return;
                }
        }
    }
}

/*
 * The Android side of the phone number hint flow. It tracks the current activity and at most one
 * pending request continuation, launches the hint intent, and resolves the continuation from the
 * activity result. beginRequest stores a continuation only when the caller's activity is current
 * and none is pending. clearRequest, takePendingContinuation and onActivityResult remove the
 * continuation so each one is resumed once. Activity attach and detach callbacks update the
 * activity, binding and cached client under the instance lock, and engine attach and detach
 * register and remove the Pigeon channel.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

public final class PhoneNumberHintPlugin implements FlutterPlugin, ActivityAware, PluginRegistry.ActivityResultListener {
    /**
     * activity and pendingContinuation are volatile because PhoneHintCallback and onActivityResult
     * read them outside the lock.
     */
    public volatile Activity activity;
    private ActivityPluginBinding activityBinding;
    private volatile IdentityClient credentialsClient;
    /**
     * Null when idle; holds the single request currently in flight.
     */
    public volatile CancellableSuspendedCall pendingContinuation;

    public PhoneNumberHintPlugin() {
        throw null;
    }

    /**
     * A StatusException whose message contains 28438 maps to NO_NUMBER_FOUND, any other
     * StatusException maps to GET_PHONE_NUMBER_HINT_INTENT_API_ERROR, and every other exception
     * maps to GET_PHONE_NUMBER_HINT_INTENT_ERROR.
     */
    public static final PhoneNumberHintErrorCode errorCodeFor(Exception e) {
        boolean isStatusException = e instanceof StatusException;
        if (isStatusException) {
            String message = e.getMessage();
            if (message != null && StringMatcher.contains(message, "28438", false)) {
                return PhoneNumberHintErrorCode.NO_NUMBER_FOUND;
            }
        }
        return isStatusException ? PhoneNumberHintErrorCode.GET_PHONE_NUMBER_HINT_INTENT_API_ERROR : PhoneNumberHintErrorCode.GET_PHONE_NUMBER_HINT_INTENT_ERROR;
    }

    /**
     * Takes and clears the continuation under the lock, so two concurrent callers cannot both
     * receive and resume it.
     */
    private final synchronized CancellableSuspendedCall takePendingContinuation() {
        CancellableSuspendedCall cancellableSuspendedCall;
        cancellableSuspendedCall = this.pendingContinuation;
        this.pendingContinuation = null;
        return cancellableSuspendedCall;
    }

    /**
     * pendingContinuation is deliberately left alone here, so a request can outlive a
     * configuration change.
     */
    private final synchronized void clearState() {
        ActivityPluginBinding activityPluginBinding = this.activityBinding;
        if (activityPluginBinding != null) {
            activityPluginBinding.removeActivityResultListener(this);
        }
        this.activityBinding = null;
        this.activity = null;
        this.credentialsClient = null;
    }

    /**
     * Returns the cached client, or builds one for the given activity. The new client is cached
     * only if that activity is still current, so a client for a stale activity is never kept.
     */
    public final synchronized IdentityClient getClient(Activity activity) {
        IdentityClient client;
        client = this.credentialsClient;
        if (client == null) {
            IdentityClientImpl clientImpl = new IdentityClientImpl(activity, new IdentityClientOptions(0));
            if (this.activity == activity) {
                this.credentialsClient = clientImpl;
            }
            client = clientImpl;
        }
        return client;
    }

    /**
     * Returns null when the continuation is accepted. Otherwise it returns NO_ACTIVITY for a stale
     * activity or ALREADY_ACTIVE when a request is already pending.
     */
    public final PhoneNumberHintErrorCode beginRequest(Activity activity, CancellableSuspendedCall cancellableSuspendedCall) {
        synchronized (this) {
            if (this.activity != activity) {
                return PhoneNumberHintErrorCode.NO_ACTIVITY;
            }
            if (this.pendingContinuation != null) {
                return PhoneNumberHintErrorCode.ALREADY_ACTIVE;
            }
            this.pendingContinuation = cancellableSuspendedCall;
            return null;
        }
    }

    /**
     * Clears and returns the pending continuation only if it is the given one; otherwise it
     * returns null. Callers resume only a non-null result, so a request already taken elsewhere is
     * not resumed twice.
     */
    public final CancellableSuspendedCall clearRequest(CancellableSuspendedCall cancellableSuspendedCall) {
        CancellableSuspendedCall cancellableSuspendedCall2;
        synchronized (this) {
            if (this.pendingContinuation == cancellableSuspendedCall) {
                cancellableSuspendedCall2 = cancellableSuspendedCall;
            } else {
                cancellableSuspendedCall2 = null;
            }
            if (cancellableSuspendedCall2 != null) {
                this.pendingContinuation = null;
            }
        }
        return cancellableSuspendedCall2;
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 10091, which PhoneHintCallback uses, belongs to this plugin; other
        // results are left for other listeners.
        if (requestCode != 10091) {
            return false;
        }
        SuspendedCall continuationTakePendingContinuation = takePendingContinuation();
        if (continuationTakePendingContinuation != null) {
            Activity activity = this.activity;
            // -1 is Activity.RESULT_OK. A cancelled result, missing data or a lost activity
            // resolves with null instead of an error.
            if (resultCode != -1 || intent == null || activity == null) {
                continuationTakePendingContinuation.resumeWith(null);
            } else {
                try {
                    getClient(activity);
                    Status status = (Status) ParcelHelper.getParcelableExtra(intent, "status", Status.CREATOR);
                    // A missing status, a status that fails the check, or a missing number string
                    // each throws StatusException, which is reported as
                    // GET_PHONE_NUMBER_FROM_INTENT_API_ERROR.
                    if (status == null) {
                        throw new StatusException(Status.e);
                    }
                    if (!status.e()) {
                        throw new StatusException(status);
                    }
                    String stringExtra = intent.getStringExtra("phone_number_hint_result");
                    if (stringExtra == null) {
                        throw new StatusException(Status.c);
                    }
                    continuationTakePendingContinuation.resumeWith(stringExtra);
                } catch (StatusException e) {
                    ChannelDetailedError channelDetailedError = new ChannelDetailedError("GET_PHONE_NUMBER_FROM_INTENT_API_ERROR", e.getMessage(), PhoneNumberHintErrorCode.GET_PHONE_NUMBER_FROM_INTENT_API_ERROR);
                    channelDetailedError.initCause(e);
                    continuationTakePendingContinuation.resumeWith(CoroutineResults.createFailure(channelDetailedError));
                } catch (Exception e2) {
                    ChannelDetailedError channelDetailedError2 = new ChannelDetailedError("GET_PHONE_NUMBER_FROM_INTENT_ERROR", e2.getMessage(), PhoneNumberHintErrorCode.GET_PHONE_NUMBER_FROM_INTENT_ERROR);
                    channelDetailedError2.initCause(e2);
                    continuationTakePendingContinuation.resumeWith(CoroutineResults.createFailure(channelDetailedError2));
                }
            }
        }
        // Returns true for code 10091 even when no request was pending, so the result is treated
        // as handled.
        return true;
    }

    @Override
    public final synchronized void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        activityPluginBinding.getClass();
        this.activity = activityPluginBinding.getActivity();
        this.activityBinding = activityPluginBinding;
        // Drops the cached client so getClient builds a new one for this activity.
        this.credentialsClient = null;
        activityPluginBinding.addActivityResultListener(this);
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        flutterPluginBinding.getClass();
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        binaryMessenger.getClass();
        PhoneNumberHintPigeon.setUp(binaryMessenger, this);
    }

    @Override
    public final void onDetachedFromActivity() {
        clearState();
        // The state is cleared first; any still-pending request is then failed with NO_ACTIVITY so
        // the caller does not wait forever.
        SuspendedCall continuationTakePendingContinuation = takePendingContinuation();
        if (continuationTakePendingContinuation != null) {
            continuationTakePendingContinuation.resumeWith(CoroutineResults.createFailure(new ChannelDetailedError("NO_ACTIVITY", "Activity was detached before phone number hint completed.", PhoneNumberHintErrorCode.NO_ACTIVITY)));
        }
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // A pending request is kept here; onReattachedToActivityForConfigChanges restores the
        // activity it needs.
        clearState();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        flutterPluginBinding.getClass();
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        binaryMessenger.getClass();
        // Passing null removes the channel's message handler.
        PhoneNumberHintPigeon.setUp(binaryMessenger, null);
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        activityPluginBinding.getClass();
        onAttachedToActivity(activityPluginBinding);
    }

    public PhoneNumberHintPlugin(int i) {}
}

/*
 * Handles successful task results with one of five bodies chosen by the handler id. Ids 0 and 1
 * convert update info into status messages for the in-app updates plugin. Id 2 notifies
 * token-refresh listeners when a token changes, and id 3 replies to a consent request after
 * checking its code. Other ids register an SMS retriever receiver. Field types depend on the id;
 * the typed constructor puts the plugin in primary and the callback in secondary.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.google.firebase.iid.FirebaseInstanceId;

import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskSuccessCallback implements SuccessListener {
    // Selects which callback body runs.
    private final int handlerId;
    public final Object primary;
    public final Object secondary;

    public TaskSuccessCallback(InAppUpdatesPlugin plugin, UpdateResultCallback updateResultCallback, int i) {
        this.handlerId = i;
        this.primary = plugin;
        this.secondary = updateResultCallback;
    }

    public TaskSuccessCallback(Object secondary, Object primary, int i) {
        this.handlerId = i;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.handlerId) {
            case 0:
                UpdateInfo updateInfo = (UpdateInfo) result;
                ((InAppUpdatesPlugin) this.primary).handleUpdateState(updateInfo);
                UpdateStatusMessage updateStatusMessage = new UpdateStatusMessage(0);
                int availability = updateInfo.availability;
                // Mapping: availability 1 gives UPDATE_NOT_AVAILABLE, 2 gives UPDATE_AVAILABLE, 3
                // gives DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, and any other value gives UNKNOWN.
                updateStatusMessage.setStatus(availability != 1 ? availability != 2 ? availability != 3 ? UpdateStatus.UNKNOWN : UpdateStatus.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS : UpdateStatus.UPDATE_AVAILABLE : UpdateStatus.UPDATE_NOT_AVAILABLE);
                ((UpdateResultCallback) this.secondary).succeed(updateStatusMessage);
                return;
            case 1:
                UpdateInfo updateInfo2 = (UpdateInfo) result;
                ((InAppUpdatesPlugin) this.primary).handleUpdateState(updateInfo2);
                InstallStatusMessage installStatusMessage = new InstallStatusMessage(0);
                // Reuses toInstallStatus, so for example a raw status of 11 reports DOWNLOADED.
                installStatusMessage.setStatus(InAppUpdatesPlugin.toInstallStatus(updateInfo2.installStatus));
                ((UpdateResultCallback) this.secondary).succeed(installStatusMessage);
                return;
            case 2:
                ConnectionInfo connectionInfo = (ConnectionInfo) result;
                TokenState tokenState = (TokenState) this.primary;
                // A missing previous token state counts as a change. Listeners, read from the
                // FirebaseInstanceId field f, fire only when the new token string differs from the
                // stored one.
                if (tokenState == null || !((String) connectionInfo.token).equals(tokenState.token)) {
                    Iterator<TokenRefreshListener> it = ((List<TokenRefreshListener>) ((FirebaseInstanceId) this.secondary).f).iterator();
                    while (it.hasNext()) {
                        it.next().onTokenRefresh();
                    }
                    return;
                }
                return;
            case 3:
                ActivityResultInfo activityResultInfo = (ActivityResultInfo) result;
                OobeConsentRequest consentRequest = (OobeConsentRequest) this.secondary;
                int resultCode = activityResultInfo.resultCode;
                int requestCode = consentRequest.requestId;
                // The activity result code is compared with the request id. On a match, null is
                // inserted at index 0 of the handler's own list and that list is sent. Otherwise a
                // SET_ASTERISM_CONSENT_ERROR with "Request code mismatch" is sent.
                if (resultCode == requestCode) {
                    ErrorReplyHandler replyHandler = (ErrorReplyHandler) this.primary;
                    ArrayList wrapped = replyHandler.list;
                    wrapped.add(0, null);
                    replyHandler.reply.reply(wrapped);
                    return;
                } else {
                    ((ErrorReplyHandler) this.primary).replyError(new ErrorCodeException(ConsentErrorCode.SET_ASTERISM_CONSENT_ERROR.name(), "Request code mismatch"));
                    return;
                }
            default:
                SmsListenerPlugin smsListenerPlugin = (SmsListenerPlugin) this.secondary;
                // An existing receiver means registration already happened, so repeated successes
                // register nothing. Without an event sink there is nowhere to deliver messages, so
                // nothing is registered.
                if (smsListenerPlugin.receiver != null) {
                    return;
                }
                EventChannel.EventSink eventSink = smsListenerPlugin.eventSink;
                if (eventSink == null) {
                    return;
                }
                smsListenerPlugin.receiver = new SmsRetrieverReceiver((SmsRetrieverRequest) this.primary, eventSink);
                Context context = smsListenerPlugin.context;
                SmsRetrieverReceiver smsRetrieverReceiver = smsListenerPlugin.receiver;
                IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                // The new receiver is built from the request and the current sink, stored on the
                // plugin, and registered for the SMS_RETRIEVED broadcast action.
                CompatHelper.registerReceiver(context, smsRetrieverReceiver, intentFilter, 2);
                return;
        }
    }
}

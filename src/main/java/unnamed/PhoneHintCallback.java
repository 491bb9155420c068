/*
 * A single-argument callback whose behaviour is chosen by caseId at construction. Case 0 drops a
 * plugin's pending request. Case 1 clears a job holder's job if it is still the given job. Any
 * other case launches the phone number hint PendingIntent passed to invoke on the plugin's
 * activity. The owner and payload fields are typed Object so the two constructors can store either
 * pairing, and invoke casts them back in each case.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;

public final class PhoneHintCallback implements SingleArgFunction {
    private final int caseId;
    final Object owner;
    final Object payload;

    public PhoneHintCallback(PhoneNumberHintPlugin phoneNumberHintPlugin, CancellableSuspendedCall cancellableSuspendedCall, int caseId) {
        this.caseId = caseId;
        this.owner = phoneNumberHintPlugin;
        this.payload = cancellableSuspendedCall;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                ((PhoneNumberHintPlugin) this.owner).clearRequest((CancellableSuspendedCall) this.payload);
                return UnitResult.INSTANCE;
            }
            case 1: {
                JobHolder jobHolder = (JobHolder) this.owner;
                ActiveJob job = jobHolder.job;
                // The job is cleared only if the holder still points at this job, so a newer job
                // set in the meantime is kept.
                if (StringMatcher.areEqual(this.payload, job)) {
                    jobHolder.job = null;
                }
                return UnitResult.INSTANCE;
            }
            default: {
                PendingIntent pendingIntent = (PendingIntent) obj;
                PhoneNumberHintPlugin plugin = (PhoneNumberHintPlugin) this.owner;
                // The intent is ignored unless this callback's continuation is still the plugin's
                // pending one, for example when the request was cancelled or replaced.
                if (plugin.pendingContinuation == this.payload) {
                    Activity activity = plugin.activity;
                    if (activity == null) {
                        // clearRequest returns null if another path already took the continuation,
                        // so it is resumed at most once.
                        SuspendedCall clearRequest = plugin.clearRequest((CancellableSuspendedCall) this.payload);
                        if (clearRequest != null) {
                            clearRequest.resumeWith(CoroutineResults.createFailure(new ChannelDetailedError("NO_ACTIVITY",
                                    "Activity was lost while retrieving phone number hint intent.", PhoneNumberHintErrorCode.NO_ACTIVITY)));
                        }
                    } else {
                        try {
                            // Request code 10091 must match the check in
                            // PhoneNumberHintPlugin.onActivityResult for the result to be routed
                            // back to this request.
                            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 10091, null, 0, 0, 0);
                        } catch (Exception exception) {
                            // If the launch fails, the caller receives SEND_INTENT_ERROR with the
                            // thrown exception attached as the cause.
                            SuspendedCall clearRequest = ((PhoneNumberHintPlugin) this.owner).clearRequest((CancellableSuspendedCall) this.payload);
                            if (clearRequest != null) {
                                ChannelDetailedError channelDetailedError = new ChannelDetailedError("SEND_INTENT_ERROR", exception.getMessage(), PhoneNumberHintErrorCode.SEND_INTENT_ERROR);
                                channelDetailedError.initCause(exception);
                                clearRequest.resumeWith(CoroutineResults.createFailure(channelDetailedError));
                            }
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
        }
    }

    public PhoneHintCallback(ActiveJob job, JobHolder jobHolder, int caseId) {
        this.caseId = caseId;
        this.payload = job;
        this.owner = jobHolder;
    }
}

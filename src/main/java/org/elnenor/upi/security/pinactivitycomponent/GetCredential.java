/*
 * Hosts the credential-capture flow. onCreate validates the request extras, starts a PinSession
 * and hands control to PinFlowController, which loads the auth types. Every failure path ends in
 * reportError, which sends one error bundle and finishes. The static resultReceiver must be set
 * through setResultReceiver before launch for the fallback path to reach the caller.
 * onActivityResult resumes the flow after an external prompt.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import org.elnenor.upi.security.services.CLResultReceiver;

import unnamed.PinActivity;

/**
 * The credential screens. Started with the request bundle that CLRemoteService built: the session
 * reads it, then the flow controller walks the allowed credentials and shows a PIN, OTP, card or
 * Aadhaar screen for each. The result goes back through the request's result receiver, after
 * which the activity finishes.
 */
public class GetCredential extends PinActivity {
    /**
     * It is static, so it is shared by every instance and outlives the activity until it is
     * replaced.
     */
    public static CLResultReceiver resultReceiver;

    public PinSession session;
    public PinFlowController flowController;
    /**
     * Guards reportError so that only one error bundle is ever sent per activity instance.
     */
    public boolean resultSent;

    public static void setResultReceiver(CLResultReceiver receiver) {
        resultReceiver = receiver;
    }

    public PinSession getSession() {
        return session;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_credential);
        Bundle extras = getIntent().getExtras();
        // A launch with no extras is rejected before a session is created.
        if (extras == null) {
            reportError("INVALID_REQUEST", "No request");
            return;
        }
        session = new PinSession(extras, this);
        try {
            // start handles its own failure reporting, so onCreate only stops here.
            session.start(this);
        } catch (Exception e) {
            // start has reported the error and finished.
            return;
        }
        // A request missing either the allowed credentials or the salt cannot drive the flow.
        if (session.getCredAllowed() == null || session.getSalt() == null) {
            reportError("INVALID_REQUEST", "Incomplete request");
            return;
        }
        try {
            // The controller receives the static receiver as it stands at this moment.
            flowController = new PinFlowController(this, session, resultReceiver);
            flowController.loadAuthTypes();
        } catch (ClException e) {
            // A ClException carries its own code; any other exception is reported as
            // "TECHNICAL_ERROR".
            onError(e.getErrorCode());
        } catch (Exception e) {
            onError("TECHNICAL_ERROR");
        }
    }

    /** Sends {"error": code} and closes the screens. */
    public void onError(String code) {
        reportError(code, null);
    }

    /** Sends {"error": code, "message": message} (result code 0) and closes the screens. */
    public void reportError(String code, String message) {
        // A second call skips sending but still reaches finish.
        if (!resultSent) {
            resultSent = true;
            Bundle error = new Bundle();
            error.putString("error", code);
            if (message != null) {
                error.putString("message", message);
            }
            // When SdkConfig.resultReceiver is set it takes precedence, and the static receiver is
            // not used.
            if (SdkConfig.resultReceiver != null) {
                SdkConfig.resultReceiver.send(0, error);
            } else if (resultReceiver != null) {
                try {
                    resultReceiver.sendCredential(error);
                } catch (RemoteException ignored) {
                    // The caller is gone.
                }
            }
        }
        // This runs even when a result was already sent, so each error path closes the activity.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The device-credential prompt came back: retry the step it interrupted.
        if (flowController == null) {
            // A result arriving before the controller exists (onCreate failed early) is ignored.
            return;
        }
        if (resultCode != RESULT_OK) {
            // Any result other than RESULT_OK is treated as the user abandoning the prompt.
            onError("USER_ABORTED");
            return;
        }
        try {
            flowController.advanceFlow();
        } catch (ClException e) {
            onError(e.getErrorCode());
        } catch (Exception e) {
            onError("TECHNICAL_ERROR");
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not pop screens; it always aborts the whole request.
        onError("USER_ABORTED");
    }
}

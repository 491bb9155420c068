/*
 * Completes a phone-number request once its signed envelope arrives. It stores the envelope and
 * pulls the nonce out of the JSON payload. Then it hands the request to the plugin either to post
 * the number or to ask for consent.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.microapp.plugins.getphonenumber.GetPhoneNumberPlugin;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Told the user's number and the microapp's consent for its request: with consent the number is
 * signed for it, else the user is asked (or the microapp refused, once the user said no).
 */
public final class SignerCallback implements RequestFutureCallback<PhoneNumberRequest> {
    private final GetPhoneNumberPlugin plugin;

    public SignerCallback(GetPhoneNumberPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object envelope, PhoneNumberRequest request) {
        request.envelope = (RequestEnvelope) envelope;
        try {
            String payload = request.envelope.payload;
            // The nonce is left empty for an empty payload, for unparseable JSON, or when the
            // "nonce" key is missing, since optString yields an empty string when absent.
            request.nonce = payload.isEmpty() ? "" : new JSONObject(payload).optString("nonce");
        } catch (JSONException e) {
            request.nonce = "";
        }
        if (request.consentGranted) {
            plugin.postPhoneNumber(request);
        } else {
            plugin.requestConsent(request);
        }
    }

    @Override
    public void onFailure(Object envelope, Throwable t) {
        // A failure without a message is reported as the text "null".
        plugin.listener.reportError(envelope, String.valueOf(t.getMessage()), ErrorCode.INTERNAL);
    }
}

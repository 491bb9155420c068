// Stand-in for the connection to Play's integrity service, which the Play Store serves (a separate
// app on a phone, not rebuilt here; not its code). Without the Play Store on the device every call
// fails as where the API is not available (-2). With it, a warm-up opens a session (a random id the
// service keeps); a standard request on a session it opened gets a token for the request's hash,
// on another session it fails as an expired provider (-19); a classic request gets a token for its
// nonce. A token is "payload.signature": the URL-safe Base64 of the request's JSON (the app's
// package, the Cloud project or session, the nonce or request hash, the time) and of its
// HMAC-SHA256 under a key the service keeps. Other calls (the remediation dialog) are not served (-2).
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntegrityServiceConnection {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] KEY = RANDOM.generateSeed(32);
    private static final Set<Long> sessions = ConcurrentHashMap.newKeySet();

    private final Context context;

    public IntegrityServiceConnection(Context context) {
        this.context = context;
    }

    /** Runs {@code call} on the Play Store's integrity service. */
    public void bindAndRun(IntegrityCall call, PlayTaskSource<?> source) {
        if (!PlayStoreInfo.isInstalled(context)) {
            call.fail(-2);
            return;
        }
        try {
            String packageName = context.getPackageName();
            if (call instanceof WarmUpCall) {
                long session = RANDOM.nextLong();
                sessions.add(session);
                call.succeed(session);
            } else if (call instanceof StandardTokenCall) {
                StandardTokenCall standard = (StandardTokenCall) call;
                if (!sessions.contains(standard.sessionId)) {
                    call.fail(-19);
                    return;
                }
                call.succeed(token(new JSONObject().put("packageName", packageName)
                        .put("session", standard.sessionId).put("requestHash", standard.request.requestHash)));
            } else if (call instanceof ClassicTokenCall) {
                ClassicTokenCall classic = (ClassicTokenCall) call;
                call.succeed(token(new JSONObject().put("packageName", packageName)
                        .put("cloudProjectNumber", classic.cloudProjectNumber)
                        .put("nonce", Base64.getUrlEncoder().withoutPadding().encodeToString(classic.nonce))));
            } else {
                call.fail(-2);
            }
        } catch (JSONException | java.security.GeneralSecurityException e) {
            call.fail(-100);
        }
    }

    private static TokenResponse token(JSONObject request) throws JSONException, java.security.GeneralSecurityException {
        byte[] payload = request.put("timestampMillis", System.currentTimeMillis()).toString().getBytes(StandardCharsets.UTF_8);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String token = encoder.encodeToString(payload) + "." + encoder.encodeToString(mac.doFinal(payload));
        return new TokenResponse(0, token.getBytes(StandardCharsets.UTF_8), 0);
    }
}

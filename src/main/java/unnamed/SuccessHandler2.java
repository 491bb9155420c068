/*
 * Success listener whose behaviour depends on the mode passed to its constructor. A non-zero mode
 * treats the result as a token and notifies every refresh listener of the source when the token
 * differs from the one held by the callback. Mode 0 treats the result as a signature result and
 * answers a Flutter method call with a four-entry map that also holds the certificate hash from
 * the source plugin.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

import io.flutter.plugin.common.MethodChannel;

import java.util.Iterator;
import java.util.List;

public final class SuccessHandler2 implements SuccessListener {
  /**
   * 0 selects the signature reply; any other value selects the token-refresh path, and the casts
   * of source and callback depend on this value.
   */
  private final int switching_field;
  public final Object source;
  public final Object callback;

  public SuccessHandler2(Object source, Object callback, int switching_field) {
    this.switching_field = switching_field;
    this.source = source;
    this.callback = callback;
  }

  public final void onSuccess(Object result) {
    if (this.switching_field != 0) {
      String newToken = ((InstanceIdResult) result).token;
      TokenHolder2 tokenHolder2 = (TokenHolder2) this.callback;
      // Listeners are only notified when the token differs from the stored one.
      if (tokenHolder2 == null || !newToken.equals(((TokenHolder2) this.callback).token)) {
        FirebaseInstanceId fid = (FirebaseInstanceId) this.source;
        Iterator it = ((List<TokenRefreshListener>) fid.f).iterator();
        while (it.hasNext()) {
          TokenRefreshListener listener = (TokenRefreshListener) it.next();
          listener.onTokenRefresh();
        }
      }
    } else {
      SignatureResult signatureResult = (SignatureResult) result;
      VerifiedPhoneNumbersPlugin plugin = (VerifiedPhoneNumbersPlugin) this.source;
      MethodChannel.Result result2 = (MethodChannel.Result) this.callback;
      String signature = signatureResult.signature;
      String timestamp = signatureResult.timestamp;
      String idToken = signatureResult.idToken;
      // The hash is computed again on every reply from the plugin's package data, so it is an
      // empty string whenever getCertificateHash cannot produce one.
      String certificateHash = plugin.getCertificateHash();
      KeyValueMap data =
          KeyValueMap.of(
              "signatureResultKey",
              signature,
              "timestampResultKey",
              timestamp,
              "idTokenResultKey",
              idToken,
              "certificateHashResultKey",
              certificateHash);
      result2.success(data);
    }
  }
}

/*
 * Handles the timeout message of an isReadyToPay check. When message 1 arrives, it logs the
 * timeout and answers the stored callback through the service with a fallback decided from the
 * request JSON. The fallback is true only when allowedPaymentMethods holds an entry of type "UPI";
 * an empty, unparsable or unmatched request gives false.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.nbu.paisa.flutter.plugins.inappsdk.IsReadyToPayService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IsReadyToPayTimeoutHandler implements Handler.Callback {

    public final IsReadyToPayService service;
    public final IsReadyToPayCallbackStub callback;
    public final IsReadyToPayRequest request;

    public IsReadyToPayTimeoutHandler(IsReadyToPayService service, IsReadyToPayCallbackStub callback,
                               IsReadyToPayRequest request) {
      this.service = service;
      this.callback = callback;
      this.request = request;
    }

    @Override
    public final boolean handleMessage(Message msg) {
      // Other message codes return false, so the Handler handles them in its usual way.
      if (msg.what == 1) {
        IsReadyToPayRequest readyToPayRequest = request;
        IsReadyToPayService.logger.b()
                .i("com/google/nbu/paisa/flutter/plugins/inappsdk/IsReadyToPayService",
                "checkReadiness",
                65,
                "IsReadyToPayService.java")
                .r("Timeout when checking isReadyToPay.");
        boolean bool = false;
        String requestStr = readyToPayRequest.json;
        if (!Preconditions2.isNullOrEmpty(requestStr)) {
          // Ready only if one of the allowed payment methods is of type UPI.
          try {
            // optJSONArray and optJSONObject return null for a missing or wrongly typed value
            // instead of throwing, so only a malformed top-level string reaches the catch.
            JSONArray methods = new JSONObject(requestStr).optJSONArray("allowedPaymentMethods");
            if (methods != null) {
              for (int i = 0; i < methods.length(); i++) {
                JSONObject method = methods.optJSONObject(i);
                // Example: {"allowedPaymentMethods":[{"type":"CARD"},{"type":"UPI"}]} stops at the
                // second entry with true. The match is case-sensitive.
                if (method != null && method.optString("type", "").equals("UPI")) {
                  bool = true;
                  break;
                }
              }
            }
          } catch (JSONException e) {
            // The parse error is logged and the result stays false.
            LogSites.logWithCause(InAppSdkLoggerHolder.logger.b(), "Error parsing JSON string with org.json",
                    "com/google/nbu/paisa/flutter/plugins/inappsdk/InAppSdkUtils",
                    "isUpiTypeIsReadyToPayRequest", 'A', "InAppSdkUtils.java", e);
          }
        }
        IsReadyToPayCallbackStub callbackStub = callback;
        service.callbackWithResult(callbackStub, bool);
        return true;
      }
      return false;
    }
}

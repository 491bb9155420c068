/*
 * Receives SMS Retriever broadcasts and forwards the outcome to SmsConsentPlugin. Status 0 starts
 * the consent activity, status 15 ends the pending request with a TIMEOUT error, and any other
 * code is logged and ends it with UNEXPECTED. Each error path also unregisters the receiver
 * through finishWithError.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import j$.util.Objects;

public final class SmsBroadcastReceiver extends BroadcastReceiver {
  final SmsConsentPlugin plugin;

  public SmsBroadcastReceiver(SmsConsentPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Other actions are ignored.
    if (Objects.equals(intent.getAction(), "com.google.android.gms.auth.api.phone.SMS_RETRIEVED")) {
      handleSmsRetrievedAction(intent);
    }
  }

  private void handleSmsRetrievedAction(Intent intent) {
    SmsConsentPlugin plugin = this.plugin;
    Bundle extras = intent.getExtras();
    // A broadcast without extras or without a Status is dropped silently, which leaves any pending
    // request open.
    if (extras == null) {
      return;
    }
    Status smsRetrieverStatus =
        (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
    if (smsRetrieverStatus == null) {
      return;
    }

    int statusCode = smsRetrieverStatus.f;
    switch (statusCode) {
      case 0:
        // Get consent intent
        plugin.startConsent(intent);
        break;
      case 15: // TIMEOUT
        plugin.finishWithError(SmsConsentStatus.TIMEOUT.name(), "SMS User Consent API timed out", null);
        break;
      default:
        SmsConsentPlugin.logger
            .atSevere()
            .withCallSite(
                "com/google/nbu/paisa/flutter/plugins/smsconsent/SmsConsentPlugin",
                "handleSmsRetrievedAction",
                202,
                "SmsConsentPlugin.java")
            .logFormatInt("Unexpected SMS Retriever status code: %d", statusCode);
        // The details string is built from the status code so Dart can see which code arrived.
        plugin.finishWithError(
            SmsConsentStatus.UNEXPECTED.name(),
            "Unexpected SMS Retriever API error",
            StringConcat.concat(statusCode, "Status code: "));
        break;
    }
  }
}

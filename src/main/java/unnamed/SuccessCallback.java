/*
 * One TaskSuccessListener class serves several tasks. The constructor stores a target object and a
 * kind, and onSuccess casts the target to the type that kind expects before acting on the value.
 * Kinds not listed, 12 for example, are ignored without any effect.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Success listener shared by several tasks; {@link #kind} picks what happens with the value:
 * 9 answers a method call with the loaded web payment data's content, 10 (client token) and 11
 * (is ready to pay) answer it with the value itself, 13 answers a method call with it, 14 caches it as the plugin's compliance result, 15 notes
 * that the SMS consent request started (the answer comes later).
 */
public final class SuccessCallback implements TaskSuccessListener {
    public final Object target;
    public final int kind;

    public SuccessCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        // The target must match the kind: 9, 10, 11 and 13 need a MethodChannel.Result, 14 a
        // GmsCompliancePlugin and 15 an SmsConsentPlugin. A mismatch throws ClassCastException.
        switch (kind) {
            case 9:
                ((MethodChannel.Result) target).success(
                        value instanceof WebPaymentDataResult ? ((WebPaymentDataResult) value).content : value);
                return;
            case 10:
            case 11:
            case 13:
                ((MethodChannel.Result) target).success(value);
                return;
            case 14:
                ((GmsCompliancePlugin) target).cachedComplianceResult = (Integer) value;
                return;
            case 15: {
                // SMS consent started: the plugin listens for Play services' SMS_RETRIEVED
                // broadcast.
                SmsConsentPlugin plugin = (SmsConsentPlugin) target;
                // Called while plugin.receiver still refers to the previous receiver, before the
                // next line overwrites it.
                plugin.unregisterReceiver();
                plugin.receiver = new SmsBroadcastReceiver(plugin);
                ProcessUtils.registerReceiver(plugin.context, plugin.receiver,
                        new android.content.IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), 2);
                return;
            }
            default:
                return;
        }
    }
}

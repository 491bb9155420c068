/*
 * One IntentHandler class covering five intent kinds chosen at construction: 0 never matches, 1
 * redirect-capture payments, 2 payment-data requests, 3 shared images, and any other value
 * web-payment requests. For each kind, matches decides whether an incoming intent belongs to it,
 * rewriteIntent builds a new intent holding only the fields that kind forwards and runs it through
 * IntentPreparer.prepare last, and getTargetClassName names the plugin class that receives it.
 * getTargetClasses gives the default HandlerTargets result for every kind.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import j$.util.Objects;

import java.util.ArrayList;

public final class SwitchingIntentHandler implements IntentHandler {

    private final int kind;

    public SwitchingIntentHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final AidSetFactory getTargetClasses() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return HandlerTargets.forHandler(this);
            case 1:
                return HandlerTargets.forHandler(this);
            case 2:
                return HandlerTargets.forHandler(this);
            case 3:
                return HandlerTargets.forHandler(this);
            default:
                return HandlerTargets.forHandler(this);
        }
    }

    @Override
    public final String getTargetClassName() {
        // Kind 0 names no class and returns the empty string.
        int kind = this.kind;
        switch (kind) {
            case 0:
                return "";
            case 1:
                return ImaliPaymentPlugin.class.getName();
            case 2:
                return PaymentDataPlugin.class.getName();
            case 3:
                return ShareIntentPlugin.class.getName();
            default:
                return WebPaymentPlugin.class.getName();
        }
    }

    @Override
    public final Intent rewriteIntent(Intent intent, String referrer) {
        int kind = this.kind;
        switch (kind) {
            // Kind 0 has no rebuild; its matches never returns true.
            case 0:
                throw new IllegalStateException("Unsupported intent");
            // Kind 1 matches on the ORIGINAL_ACTION extra rather than the action, so the rebuilt
            // intent sets that constant as its action and forwards the four request strings with
            // the original flags.
            case 1:
                Intent imaliIntent = new Intent();
                imaliIntent.setAction("com.google.android.payments.standard.REDIRECT_CAPTURE_V1");
                imaliIntent.setFlags(intent.getFlags());
                imaliIntent.putExtra("requestId", intent.getStringExtra("requestId"));
                imaliIntent.putExtra("paymentIntegratorAccountId", intent.getStringExtra("paymentIntegratorAccountId"));
                imaliIntent.putExtra("redirectCaptureRequest", intent.getStringExtra("redirectCaptureRequest"));
                imaliIntent.putExtra("displayFields", intent.getStringExtra("displayFields"));
                IntentPreparer.prepare(imaliIntent);
                return imaliIntent;
            case 2:
                Intent dataIntent = new Intent();
                dataIntent.setAction(intent.getAction());
                dataIntent.setFlags(intent.getFlags());
                // paymentDataRequestJson is put even when absent, as null, while funnelId below is
                // forwarded only when present.
                dataIntent.putExtra("paymentDataRequestJson", intent.getCharSequenceExtra("paymentDataRequestJson"));
                if (intent.getCharSequenceExtra("funnelId") != null) {
                    dataIntent.putExtra("funnelId", intent.getCharSequenceExtra("funnelId"));
                }
                // On API 30 and later the receiver is also asked for a transparent background.
                if (Build.VERSION.SDK_INT >= 30) {
                    dataIntent.putExtra("set_transparent_background", true);
                }
                IntentPreparer.prepare(dataIntent);
                return dataIntent;
            case 3:
                // Forwards type, action and the image stream; the incoming flags are not copied,
                // and a fixed flag bit is added instead.
                Intent shareIntent = new Intent();
                shareIntent.setType(intent.getType());
                shareIntent.setAction(intent.getAction());
                shareIntent.putExtra("android.intent.extra.STREAM", (Uri) intent.getParcelableExtra("android.intent.extra.STREAM"));
                shareIntent.addFlags(268435456);
                IntentPreparer.prepare(shareIntent);
                return shareIntent;
            default:
                // The default kind rebuilds a web payment request from four entries of the
                // incoming extras bundle, keeping action and flags.
                Bundle extras = intent.getExtras();
                Intent paymentIntent = new Intent();
                paymentIntent.setAction(intent.getAction());
                paymentIntent.setFlags(intent.getFlags());
                ArrayList<String> methodNames = extras.getStringArrayList("methodNames");
                paymentIntent.putExtra("topLevelOrigin", extras.getString("topLevelOrigin"));
                paymentIntent.putExtra("total", extras.getString("total"));
                paymentIntent.putExtra("methodData", extras.getBundle("methodData"));
                paymentIntent.putStringArrayListExtra("methodNames", methodNames);
                IntentPreparer.prepare(paymentIntent);
                return paymentIntent;
        }
    }

    @Override
    public final boolean matches(Intent intent) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return false;
            case 1:
                // Objects.equals treats a missing extra as no match.
                return Objects.equals(intent.getStringExtra("ORIGINAL_ACTION"), "com.google.android.payments.standard.REDIRECT_CAPTURE_V1");
            case 2:
                return Objects.equals(intent.getAction(), "com.google.android.apps.nbu.paisa.user.LOAD_PAYMENT_DATA");
            case 3:
                // Kind 3 needs all of: a type starting with image/, the SEND action and a non-null
                // stream extra; e.g. image/png with SEND but no stream returns false.
                String type = intent.getType();
                if (type == null) {
                    return false;
                }
                if (!type.startsWith("image/")) {
                    return false;
                }
                if (!Objects.equals(intent.getAction(), "android.intent.action.SEND")) {
                    return false;
                }
                if (intent.getParcelableExtra("android.intent.extra.STREAM") == null) {
                    return false;
                }
                return true;
            default:
                // Any kind above 3 matches on the payment action alone.
                return Objects.equals(intent.getAction(), "org.chromium.intent.action.PAY");
        }
    }
}

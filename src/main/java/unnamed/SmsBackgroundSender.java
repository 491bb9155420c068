/*
 * Sends a text message and returns an nyu tied to it: each send gets a fresh random id, the nyu
 * waits in pendingResults under that id, and SmsSentResultReceiver removes it when the broadcast
 * carrying the id arrives.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.SmsManager;

import j$.util.concurrent.ConcurrentHashMap;

import java.security.SecureRandom;
import java.util.Map;

final class SmsBackgroundSender
{
    public static final nno LOGGER;
    private static final SecureRandom random;
    public final Map pendingResults;
    public final SmsSentResultReceiver sentResultReceiver;

    static {
        LOGGER = nno.h("com/google/android/flutter/plugins/sms/SmsBackgroundSender");
        random = new SecureRandom();
    }

    public SmsBackgroundSender() {
        this.sentResultReceiver = new SmsSentResultReceiver(this);
        this.pendingResults = new ConcurrentHashMap();
    }

    public final nyj sendSms(final SmsManager smsManager, final Activity activity, final String destination, final String text) {
        // Picks an id not yet waiting for a sent result.
        int smsId;
        do {
            // Ids fall in 0 to 1073741823, so they are never -1, the value the receiver treats as
            // a missing id.
            smsId = SmsBackgroundSender.random.nextInt(1073741824);
        } while (this.pendingResults.containsKey(smsId));
        final nyu future = new nyu(0);
        // Stored before sending so the receiver finds the entry however soon the broadcast comes.
        this.pendingResults.put(smsId, future);
        final Intent intent = new Intent("SmsBackgroundSender/SmsSentAction");
        intent.putExtra("smsId", smsId);
        // The id doubles as the PendingIntent request code, keeping broadcasts for different
        // pending sends apart.
        smsManager.sendTextMessage(destination, null, text, PendingIntent.getBroadcast(activity, smsId, intent, 1140850688), null);
        return future;
    }
}

/*
 * Each retrieveToken call registers its own broadcast receiver for incoming SMS and returns a
 * future. The receiver completes the future with a token, or a delayed task on the main thread
 * fails it with TimeoutException. Whichever comes first triggers cleanup that cancels the timer
 * and unregisters the receiver. Several calls can wait at once, each with its own receiver and
 * timer.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Waits for the SMS a microapp expects: the first received SMS that contains the request's fixed
 * string gives the token, the first match of the token format in it (the whole text when no
 * format is given). With no such SMS before the timeout the wait fails.
 */
public final class SmsTokenProvider {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SmsTokenProvider(Context context) {
        this.context = context;
    }

    public Future<String> retrieveToken(SmsTokenRequest request, long timeout, TimeUnit unit) {
        CompletableFuture<String> token = new CompletableFuture<>();
        // The pattern is compiled before anything is registered, so an invalid format throws here
        // and leaves no receiver behind.
        Pattern format = request.tokenFormat.isEmpty() ? null : Pattern.compile(request.tokenFormat);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                StringBuilder text = new StringBuilder();
                // A long SMS arrives in several parts; their bodies are joined in order before
                // matching.
                for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    text.append(message.getMessageBody());
                }
                String body = text.toString();
                // A message without the fixed string is skipped and the wait goes on.
                if (!body.contains(request.fixedString)) {
                    return;
                }
                if (format == null) {
                    token.complete(body);
                    return;
                }
                Matcher matcher = format.matcher(body);
                // Without a match the future stays open, and the receiver keeps listening for
                // later SMS until the timeout.
                if (matcher.find()) {
                    token.complete(matcher.group());
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION),
                Context.RECEIVER_EXPORTED);
        // completeExceptionally does nothing if a token has already completed the future, and
        // later SMS cannot change a settled result either.
        Runnable expire = () -> token.completeExceptionally(new TimeoutException("No SMS token received."));
        // Example: a timeout of 2 with MINUTES posts the expiry 120000 ms ahead.
        mainHandler.postDelayed(expire, unit.toMillis(timeout));
        // Cleanup is attached after the receiver is registered and the timer posted, so it always
        // has both to undo; it also runs if a caller cancels the future.
        token.whenComplete((value, failure) -> {
            mainHandler.removeCallbacks(expire);
            context.unregisterReceiver(receiver);
        });
        return token;
    }
}

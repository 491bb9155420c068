/*
 * Queries the plugin for a sent message and, while the query returns result code -3 and attempts
 * remain, reschedules itself on the sender's executor with a delay that grows by backoffMultiplier
 * each time; every other outcome is answered through a BackgroundExecutor running an
 * EventRunnable. The same instance carries attemptsLeft and delayMillis from one run to the next.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.TimeUnit;

final class SmsRetryTask implements Runnable
{
    int attemptsLeft;
    long delayMillis;
    final int initialDelayMillis;
    final String message;
    final int maxAttempts;
    final String recipient;
    final MethodChannel.Result result;
    final SmsSenderPlugin sender;
    final long timestampMillis;
    final int backoffMultiplier;

    public SmsRetryTask(final SmsSenderPlugin sender, final int maxAttempts, final int initialDelayMillis, final MethodChannel.Result result, final String recipient, final String message, final long timestampMillis, final int backoffMultiplier) {
        this.maxAttempts = maxAttempts;
        this.initialDelayMillis = initialDelayMillis;
        this.result = result;
        this.recipient = recipient;
        this.message = message;
        this.timestampMillis = timestampMillis;
        this.backoffMultiplier = backoffMultiplier;
        this.sender = sender;
        this.attemptsLeft = maxAttempts;
        this.delayMillis = initialDelayMillis;
    }

    @Override
    public final void run() {
        final SmsSenderPlugin sender = this.sender;
        // Without a context no query runs; the reply is a map with stateKey 2 and resultCodeKey
        // -1.
        if (sender.context == null) {
            final nhc failure = nhc.f("stateKey", 2, "resultCodeKey", -1);
            new BackgroundExecutor().execute(new EventRunnable(this.result, failure, 14, null));
            return;
        }
        final nhc queryResult = sender.querySentSms(this.recipient, this.message, this.timestampMillis);
        if ((int)queryResult.get("stateKey") == 0) {
            new BackgroundExecutor().execute(new EventRunnable(this.result, queryResult, 15, null));
            return;
        }
        // When stateKey is not 0 the map must hold resultCodeKey, since the cast unboxes it.
        final int intValue = (int)queryResult.get("resultCodeKey");
        final int attemptsLeft = this.attemptsLeft;
        // Retries on result code -3, multiplying the delay after each attempt.
        if (attemptsLeft != 0 && intValue == -3) {
            this.attemptsLeft = attemptsLeft - 1;
            final long delayMillis = this.delayMillis;
            this.delayMillis = this.backoffMultiplier * delayMillis;
            // With 3 attempts, 1000 ms and multiplier 2, the waits are 1000, 2000 and 4000 ms, and
            // the fourth query's result is sent whatever it is.
            sender.executor.schedule(this, delayMillis, TimeUnit.MILLISECONDS);
            return;
        }
        // The three exits pass tags 14, 15 and 16 to EventRunnable, one per outcome.
        new BackgroundExecutor().execute(new EventRunnable(this.result, queryResult, 16, null));
    }
}

/*
 * Runs one of two jobs chosen by mode. Mode 0 is the completion listener that RecognitionScheduler
 * attaches to each request. Any other mode builds a speech recognition Intent and stores it on a
 * SpeechSession. Each constructor fills the shared fields in the layout its mode reads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class SpeechIntentRunnable implements Runnable {
    private final int mode;
    public final Object target;
    public final boolean firstFlag;
    public final Object value;
    public final boolean secondFlag;

    /**
     * For the intent mode: target is the session, value the language tag, firstFlag the
     * partial-results setting and secondFlag the offline preference.
     */
    public SpeechIntentRunnable(SpeechSession session, boolean partialResults, String language, boolean preferOffline, int mode) {
        this.mode = mode;
        this.target = session;
        this.firstFlag = partialResults;
        this.value = language;
        this.secondFlag = preferOffline;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Clears the finished request and resets the flags that were set when it started.
                Object expected;
                AtomicReference atomicReference;
                // compareAndSet succeeds only while pendingResult still holds this finished
                // future. Once another future has replaced it, the loop ends without touching
                // either flag.
                do {
                    RecognitionScheduler recognitionScheduler = (RecognitionScheduler) this.target;
                    expected = this.value;
                    atomicReference = recognitionScheduler.pendingResult;
                    if (atomicReference.compareAndSet(expected, null)) {
                        // Each flag is cleared only if it was true when the request started, and
                        // compareAndSet(true, false) leaves a flag that is already false
                        // unchanged.
                        if (this.firstFlag) {
                            recognitionScheduler.cancelled.compareAndSet(true, false);
                        }
                        if (this.secondFlag) {
                            recognitionScheduler.paused.compareAndSet(true, false);
                            return;
                        }
                        return;
                    }
                } while (atomicReference.get() == expected);
                return;
            default:
                String str = (String) this.value;
                SpeechSession speechSession = (SpeechSession) this.target;
                boolean partialResults = this.firstFlag;
                boolean preferOffline = this.secondFlag;
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                Context context = speechSession.context;
                // Without a context, the calling package extra is left out.
                if (context != null) {
                    intent.putExtra("calling_package", context.getApplicationInfo().packageName);
                }
                intent.putExtra("android.speech.extra.PARTIAL_RESULTS", partialResults);
                // The language extra is added only when BlockingExecutor.isEqualTo reports the tag
                // as different from the default locale's tag.
                if (!BlockingExecutor.isEqualTo(str, Locale.getDefault().toLanguageTag())) {
                    intent.putExtra("android.speech.extra.LANGUAGE", str);
                }
                if (preferOffline) {
                    intent.putExtra("android.speech.extra.PREFER_OFFLINE", true);
                }
                intent.putExtra("android.speech.extra.MAX_RESULTS", 10);
                // The intent is stored on the session, because run returns nothing.
                speechSession.intent = intent;
                return;
        }
    }

    /**
     * For mode 0: value is the request's future, and the flags are the cancelled and paused values
     * captured before the request started.
     */
    public SpeechIntentRunnable(RecognitionScheduler scheduler, ListenableFuture future, boolean resetCancelled, boolean resetPaused, int mode) {
        this.mode = mode;
        this.target = scheduler;
        this.value = future;
        this.firstFlag = resetCancelled;
        this.secondFlag = resetPaused;
    }
}

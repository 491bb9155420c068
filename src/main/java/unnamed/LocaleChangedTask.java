/*
 * Runs for any broadcast but acts only on locale changes, blocking the calling thread until the
 * session's update future finishes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import java.util.concurrent.ExecutionException;

/**
 * The "localechanged" entrypoint: a change of the device's locale registers the push messaging
 * session again with the language it now uses ({@link Session#updateLocale}), waiting for that
 * to finish while the broadcast is pending.
 */
public final class LocaleChangedTask implements ReceiverTask {
    /** The push messaging session (binding 93). */
    private final qzq session;

    public LocaleChangedTask(qzq session) {
        this.session = session;
    }

    @Override
    public void handle(Context context, Intent intent) {
        if (!Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            return;
        }
        try {
            ((Session) session.a()).updateLocale().get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up the stack still see it; the wait
            // is abandoned without an error.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // Rethrows with the future's own cause, so the failure from updateLocale shows instead
            // of the ExecutionException wrapper.
            throw new IllegalStateException("Re-registering for the new locale failed", e.getCause());
        }
    }
}

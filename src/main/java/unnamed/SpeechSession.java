/*
 * Mutable pair of a Context and a recognizer Intent; both stay null until assigned.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** A speech recognition session: its context and the recognizer intent built for it. */
public final class SpeechSession {
    public Context context;
    public Intent intent;
}

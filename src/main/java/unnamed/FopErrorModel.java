/*
 * Saves one message string into a new Bundle and reads it back; a missing key restores null.
 */
package unnamed;

import android.os.Bundle;

/** The error the add-bank flow shows, kept across the screen's recreation. */
public final class FopErrorModel {
    private static final String MESSAGE = "message";
    public String message;

    public Bundle save() {
        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE, message);
        return bundle;
    }

    public void restore(Bundle bundle) {
        message = bundle.getString(MESSAGE);
    }
}

/*
 * Wraps one SharedPreferences instance, exposed as the final public field c, with no logic.
 */
package unnamed;

import android.content.SharedPreferences;

/** Holds the preferences where the install referrer is stored ({@link #c}). */
public final class phj {
    public final SharedPreferences c;

    public phj(SharedPreferences preferences) {
        this.c = preferences;
    }
}

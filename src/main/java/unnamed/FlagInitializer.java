/*
 * Single-method contract taking a Context; implementations decide what preparation involves.
 */
package unnamed;

import android.content.Context;

/** Prepares the flag system with the application context before any flag is read. */
public interface FlagInitializer {
    void initialize(Context context);
}

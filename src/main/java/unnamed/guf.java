/*
 * Plain mutable holder of a lifecycle stage number and a saved Bundle, with no logic or
 * synchronization.
 */
package unnamed;

import android.os.Bundle;

/**
 * Lifecycle-tracking host of {@link guc} callbacks: {@link #a_2} is the stage reached (0 none,
 * 1 created, 2 started, 3 resumed, 4 stopped) and {@link #b} the saved state it was created with.
 */
public class guf {
    public int a_2;
    public Bundle b;
}

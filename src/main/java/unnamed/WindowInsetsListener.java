/*
 * Callback taking a view and its insets and returning the WindowInsetsCompat to hand on.
 */
package unnamed;

import android.view.View;

/** Applies window insets to a view and returns what is left for its children. */
public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}

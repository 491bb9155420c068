/*
 * Wrapper over platform WindowInsets in which null stands for fully consumed insets: every query
 * checks for null first and answers with empty or zero insets, otherwise asking the platform
 * object. Equality and hashing follow the wrapped instance.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import j$.util.Objects;

/**
 * Window insets as the app's views see them: a wrapper of the platform {@link WindowInsets}, or
 * {@link #CONSUMED} once a view took them all. {@link #getInsets} takes a WindowInsets type mask
 * (1 status bars, 2 navigation bars, 64 IME...).
 */
public class WindowInsetsCompat {
    /** Insets that have been fully consumed. */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(null);

    private final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask) {
        return insets == null ? Insets.NONE : insets.getInsets(typeMask);
    }

    public int getSystemWindowInsetTop() {
        // Top of the system-bars type, which covers status, navigation and caption bars but not
        // the IME.
        return insets == null ? 0 : insets.getInsets(WindowInsets.Type.systemBars()).top;
    }

    public boolean isConsumed() {
        // Also true for real insets that the platform reports as consumed.
        return insets == null || insets.isConsumed();
    }

    @Override
    public boolean equals(Object other) {
        // Any two wrappers of null, CONSUMED included, are equal and share hash code 0.
        return other instanceof WindowInsetsCompat
                && Objects.equals(insets, ((WindowInsetsCompat) other).insets);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }
}

package unnamed;

import android.view.View;

/** The window insets listener contract. */
public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}

package unnamed;

import android.view.View;

// Pads the view with the top of the type-1 insets and the bottom of the type-64 insets
public final class PaddingInsetsListener implements WindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.setPadding(0, insets.getInsets(1).top, 0, insets.getInsets(64).bottom);
        // Left and right padding are reset to 0. Returning CONSUMED stops these insets from
        // reaching child views.
        return WindowInsetsCompat.CONSUMED;
    }
}

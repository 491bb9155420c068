/*
 * Refuses a context whose theme is missing or does not resolve android colorAccent, and throws an
 * exception named after the view's class.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Checks that a themed control sits in a Material theme: the context's theme must define the
 * accent colour the control tints itself with. Any other context is refused.
 */
public final class ThemeChecker {
    private ThemeChecker() {}

    public static void checkTheme(View view, Context context) {
        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs true follows references and returns false when the
        // attribute is absent; for a Button the message then begins "Button needs".
        if (context.getTheme() == null
                || !context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            throw new IllegalArgumentException(
                    view.getClass().getSimpleName() + " needs a Material theme (one that defines colorAccent)");
        }
    }
}

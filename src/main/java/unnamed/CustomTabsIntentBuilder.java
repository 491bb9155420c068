/*
 * Collects the tab options and turns them into a CustomTabsIntent. build makes a fresh view intent
 * each time, so one builder can produce several independent intents.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Builds a {@link CustomTabsIntent}: a view intent that asks the browser for a custom tab, with
 * the toolbar color set through {@link #colorSchemeBuilder}.
 */
public final class CustomTabsIntentBuilder {
    private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    private static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    public final ColorSchemeBuilder colorSchemeBuilder = new ColorSchemeBuilder();

    public CustomTabsIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle session = new Bundle();
        // The session key must be present even without a session: its presence, not its value,
        // asks the browser for a custom tab.
        session.putBinder(EXTRA_SESSION, null);
        intent.putExtras(session);
        // The color is added only when it was set; otherwise the browser keeps its own toolbar
        // color.
        if (colorSchemeBuilder.toolbarColor != null) {
            intent.putExtra(EXTRA_TOOLBAR_COLOR, colorSchemeBuilder.toolbarColor.intValue());
        }
        return new CustomTabsIntent(intent);
    }

    /** The colors of the tab. */
    public static final class ColorSchemeBuilder {
        /**
         * Null until setToolbarColor is called. Null means no color extra is added.
         */
        Integer toolbarColor;

        /**
         * The color is an ARGB int; the builder is returned so calls can be chained.
         */
        public ColorSchemeBuilder setToolbarColor(int color) {
            toolbarColor = color;
            return this;
        }
    }
}

/*
 * Holds the extra key constant, and the private constructor blocks instances.
 */
package unnamed;

/**
 * The extras of an intent that the app's navigator builds for a screen: its arguments go under
 * {@link #ARGS_KEY}, and a screen started without them refuses to open.
 */
public final class NavigationKeys {
    public static final String ARGS_KEY = "tiktok_navigation_args";

    private NavigationKeys() {
    }
}

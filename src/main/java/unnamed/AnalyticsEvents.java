/*
 * Builds screen events from a name alone through UiEvent.create, with a fixed second argument.
 */
package unnamed;

/** Names the app's screen analytics events ("offers_page_view"). */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static UiEvent create(String name) {
        return UiEvent.create(name, "");
    }
}

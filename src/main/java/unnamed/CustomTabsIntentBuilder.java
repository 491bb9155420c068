package unnamed;

/** State and operations used by CustomTabsPlugin, SetupHelper. */
public final class CustomTabsIntentBuilder {
    public Object colorSchemeBuilder;

    public CustomTabsIntent build() {
        return null;
    }
}

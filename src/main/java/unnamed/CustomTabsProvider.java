package unnamed;

/** The source of custom-tab launches held by the custom-tabs plugin; {@link CustomTabsHelper} is the one used. */
public interface CustomTabsProvider {
}

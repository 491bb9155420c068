package unnamed;

/** State and operations used by CustomTabsPlugin. */
public final class CustomTabsProvider {

}

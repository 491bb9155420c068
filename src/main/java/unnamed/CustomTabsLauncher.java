package unnamed;

/** Launches urls in a custom tab. */
public interface CustomTabsLauncher {
}

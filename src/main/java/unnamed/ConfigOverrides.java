/*
 * A single process-wide filter slot that the class cannot be instantiated around; volatile makes a
 * filter set on one thread visible to commits on another.
 */
package unnamed;

/**
 * Overrides of config commits for tests and debug builds: when {@link #filter} matches a config
 * package and account, a fetched snapshot for them is not committed.
 */
public final class ConfigOverrides {
    /** Says whether commits for a config package and account are held back. */
    public interface Filter {
        boolean matches(String configPackage, String account);
    }

    /** The filter in force; null when none is set. */
    public static volatile Filter filter;

    private ConfigOverrides() {
    }
}

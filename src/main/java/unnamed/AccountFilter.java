/*
 * Returns true when a named configuration should not be loaded for an account.
 */
package unnamed;

/** Decides which accounts a configuration is not loaded for. */
public interface AccountFilter {
    boolean shouldSkip(String configName, String account);
}

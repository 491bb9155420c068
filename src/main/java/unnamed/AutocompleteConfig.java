/*
 * Mutable bag of plain settings that defaults to zero, false and an empty namespace; readers take
 * the fields directly.
 */
package unnamed;

/** Configuration of people autocomplete: request throttling, cache refresh, database variant and config namespace. */
public class AutocompleteConfig {
    public int maxRequests;
    public long refreshIntervalMillis;
    public int databaseVariant;
    public boolean precacheEnabled;
    public String namespace = "";
    public int namespaceVersion;
}

/*
 * Holds a single shared default instance and declares no settings.
 */
package unnamed;

/** State and operations used by ClientConfigHolder. */
public final class ParseOptions {
    public static final ParseOptions DEFAULT = new ParseOptions();
}

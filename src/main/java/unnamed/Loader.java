/*
 * Implementations return an nyj for the key, shaped by the per-load switches in LoadOptions.
 */
package unnamed;

/** Loads a configuration by key with the given options. */
public interface Loader {
    nyj load(String key, LoadOptions options);
}

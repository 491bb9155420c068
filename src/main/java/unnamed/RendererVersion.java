/*
 * Two values, with ordinal 0 for LEGACY and 1 for LATEST.
 */
package unnamed;

/** The map renderer an app asks the maps SDK for: the legacy one, or the latest one. */
public enum RendererVersion {
    LEGACY,
    LATEST
}

/*
 * Declares how a manifest is read from the defaults.
 */
package unnamed;

/** Reads the module manifest (the {@link Defaults}) that lists the programs to load. */
public interface ManifestReader {
    Object read(Defaults defaults);

    /** Whether the manifest can be read from {@code defaults}. */
    default boolean isValid(Defaults defaults) {
        // Null defaults give false without calling read; otherwise read runs in full just to test
        // its result.
        return defaults != null && read(defaults) != null;
    }
}

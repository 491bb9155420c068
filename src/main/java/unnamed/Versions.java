/*
 * Holds the MEDIA3_VERSION constant; the class cannot be instantiated.
 */
package unnamed;

/** The version of the media effects library the app loads. */
public final class Versions {
    public static final int MEDIA3_VERSION = 1;

    private Versions() {}
}

/*
 * Matching against this set is exact and case-sensitive, so "Camera" is not allowed.
 */
package unnamed;

import java.util.Set;

/** The sources a microapp may ask media from: the camera and the device's files. */
public final class AllowedSources {
    public static final Set<String> VALUES = Set.of("camera", "files");

    private AllowedSources() {}
}

/*
 * Set.of gives an unmodifiable set that rejects null, so contains(null) throws
 * NullPointerException.
 */
package unnamed;

import java.util.Set;

/** The MIME types a microapp may ask media of: photos (JPEG) and videos. */
public final class AllowedMimeTypes {
    public static final Set<String> VALUES = Set.of("image/jpeg", "video/*");

    private AllowedMimeTypes() {}
}

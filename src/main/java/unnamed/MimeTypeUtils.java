/*
 * Tests a MIME type string by its top-level type, ignoring case.
 */
package unnamed;

import java.util.Locale;

/** MIME type tests. */
public final class MimeTypeUtils {
    private MimeTypeUtils() {}

    /** Whether the type is an image type, such as image/png. */
    public static boolean isImage(String mimeType) {
        // Lower-casing with Locale.ROOT makes "IMAGE/PNG" match in every locale; a null type
        // throws NullPointerException.
        return mimeType.toLowerCase(Locale.ROOT).startsWith("image/");
    }
}

/*
 * Column list for contact queries: display name, thumbnail photo URI, and data1.
 */
package unnamed;

public final class ContactsProjection {
    public static final String[] PROJECTION = {
            "display_name",
            "photo_thumb_uri",
            "data1"
    };
}

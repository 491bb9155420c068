/*
 * Gives a picker mode's MIME filter, which matches any type by default.
 */
package unnamed;

/** What a media picker may pick. */
public interface PickerMode {
    /** MIME type filter of the picker. */
    default String mimeType() {
        return "*/*";
    }
}

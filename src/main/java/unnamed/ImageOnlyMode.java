/*
 * Stateless singleton whose mimeType is the image wildcard, matching any image subtype.
 */
package unnamed;

/** Picker mode that offers images only. */
public final class ImageOnlyMode implements PickerMode {
    public static final ImageOnlyMode INSTANCE = new ImageOnlyMode();

    private ImageOnlyMode() {}

    @Override
    public String mimeType() {
        return "image/*";
    }
}

/*
 * Offers a single shared picker mode whose MIME wildcard accepts any type. The private constructor
 * keeps INSTANCE the only one.
 */
package unnamed;

/** Picker mode that offers images and videos. */
public final class AnyMode implements PickerMode {
    public static final AnyMode INSTANCE = new AnyMode();

    private AnyMode() {}

    @Override
    public String mimeType() {
        return "*/*";
    }
}

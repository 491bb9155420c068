/*
 * Stores one MIME type string and returns it unchanged from mimeType(), exposing it also as a
 * field.
 */
package unnamed;

/** Picker mode that allows exactly one MIME type. */
public final class SingleMimeTypeMode implements PickerMode {
    public final String mimeType;

    public SingleMimeTypeMode(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String mimeType() {
        return mimeType;
    }
}

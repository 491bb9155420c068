package unnamed;

/** Picker mode that offers videos only. */
public final class VideoOnlyMode implements PickerMode {
    public static final VideoOnlyMode INSTANCE = new VideoOnlyMode();

    private VideoOnlyMode() {}

    @Override
    public String mimeType() {
        return "video/*";
    }
}

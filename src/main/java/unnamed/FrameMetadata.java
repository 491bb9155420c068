package unnamed;

/** What a camera frame is: its image format, size, rotation and capture time. */
public final class FrameMetadata {
    public final int format;
    public final int width;
    public final int height;
    public final int rotation;
    public final long timestampMillis;

    public FrameMetadata(int format, int width, int height, int rotation, long timestampMillis) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampMillis = timestampMillis;
    }
}

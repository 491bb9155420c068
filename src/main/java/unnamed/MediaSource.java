package unnamed;

public enum MediaSource {
    /** Select files from the file system */
    FILES(0),
    /** Select files from the gallery */
    GALLERY(1),
    /** Select files using the camera */
    CAMERA(2);

    /**
     * The wire value; the codec decodes by index into values(), so code must equal the ordinal.
     */
    final int code;

    MediaSource(int code) {
        this.code = code;
    }
}

/*
 * An immutable holder of one MIME type string. INIT_TOKEN is a separate constant, zero, and is not
 * stored per format.
 */
package unnamed;

/** The format of a media track: its MIME type. */
public final class TrackFormat {
    /** The token of a format not yet known. */
    public static final int INIT_TOKEN = 0;

    public final String mimeType;

    public TrackFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}

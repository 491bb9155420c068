/*
 * Contract for one frame: read its platform image, then close it when done.
 */
package unnamed;

/** A camera frame to analyze; must be closed after use. */
public interface CameraFrame {
    android.media.Image getImage();

    void close();
}

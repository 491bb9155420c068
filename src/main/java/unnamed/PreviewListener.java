/*
 * Single callback that receives the request whose preview became ready.
 */
package unnamed;

/** Hears when the camera preview is ready. */
public interface PreviewListener {
    void onPreviewReady(PreviewRequest request);
}

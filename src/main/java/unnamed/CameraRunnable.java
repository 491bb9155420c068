/*
 * Carries a camera, a frame processor and a captured image so the processing can be posted as a
 * Runnable; run only passes the image to the processor, and kind stays readable for callers.
 */
package unnamed;

import android.media.Image;

/** Hands a captured image to the frame processor on the camera's frame thread; {@link #kind} names the call site. */
public final class CameraRunnable implements Runnable {
    public final Camera2Impl camera;
    private final FrameProcessor processor;
    private final Image image;
    public final int kind;

    public CameraRunnable(Camera2Impl camera, FrameProcessor processor, Image image, int kind) {
        this.camera = camera;
        this.processor = processor;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public void run() {
        processor.process(image);
    }
}

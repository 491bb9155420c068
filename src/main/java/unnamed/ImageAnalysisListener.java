/*
 * Analyzes each camera frame by passing its image to a FrameProcessor and blocking until that
 * processing completes. The work is skipped once the controller reports that it is closed.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ImageAnalysisListener implements FrameAnalyzer {
    public final CameraXController cameraXImpl;
    public final FrameProcessor frameProcessor;

    public ImageAnalysisListener(CameraXController cameraXImpl, FrameProcessor frameProcessor) {
        this.cameraXImpl = cameraXImpl;
        this.frameProcessor = frameProcessor;
    }

    @Override
    public final void analyzeImage(CameraFrame image) {
        CameraXController cameraXImpl = this.cameraXImpl;
        FrameProcessor frameProcessor = this.frameProcessor;
        // The closed check and the blocking wait both hold CameraXController.cameraLock, so other code
        // taking that lock waits until this frame is done.
        synchronized (CameraXController.cameraLock) {
            try {
                if (!cameraXImpl.isClosed()) {
                    // A processing failure that surfaces as an ExecutionException is logged as a
                    // warning and not rethrown, so the caller of analyzeImage never sees it.
                    Format.awaitUninterruptibly(frameProcessor.process(image.getImage()));
                }
            } catch (ExecutionException e) {
                ((LogBuilder) ((LogBuilder) ((LogBuilder) CameraXController.LOG.atWarning()).withCause(e))
                        .withSourceLocation("com/google/android/flutter/plugins/camera/CameraXImpl", "startImageAnalysis", 330,
                        "CameraXImpl.java")).logFormatted("%s: %s", "flutterCameraX", "Fail on processing frames");
            } finally {
                // Closing in finally releases the frame in every case: when it was processed, when
                // it was skipped because the controller is closed, and when processing failed.
                image.close();
            }
        }
    }
}

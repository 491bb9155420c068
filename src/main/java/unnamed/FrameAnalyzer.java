/*
 * Single-method callback that receives each CameraFrame to analyze and returns nothing.
 */
package unnamed;

/** Analyzes camera frames. */
public interface FrameAnalyzer {
    void analyzeImage(CameraFrame frame);
}

/*
 * Forwards analyzeImage unchanged to the wrapped FrameAnalyzer; the final class adds no behaviour
 * of its own.
 */
package unnamed;

/**
 * Analyzer that hands each frame to the wrapped analyzer.
 */
public final class aoq implements FrameAnalyzer {
    private final FrameAnalyzer delegate;

    public aoq(FrameAnalyzer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void analyzeImage(CameraFrame image) {
        delegate.analyzeImage(image);
    }
}

/*
 * ais subclass that only narrows the constructor to bap and bar arguments.
 */
package unnamed;

/**
 * Resolution selector of the CameraX controller's use cases (same as {@link ais}).
 */
public final class baq extends ais {
    public baq(bap aspectRatioStrategy, bar resolutionStrategy) {
        super(aspectRatioStrategy, resolutionStrategy);
    }
}

/*
 * Immutable pair of an air and an ait, kept in public final fields that are read directly.
 */
package unnamed;

/**
 * Resolution selector of a use case: an aspect-ratio strategy plus a resolution strategy.
 */
public class ais {
    public final air a;
    public final ait b;

    public ais(air aspectRatioStrategy, ait resolutionStrategy) {
        this.a = aspectRatioStrategy;
        this.b = resolutionStrategy;
    }
}

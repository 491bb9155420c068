/*
 * A class with no fields and only a public no-argument constructor.
 */
package unnamed;

/**
 * The peer of a {@code ActorsDisplayView}. The view's code asks it for nothing beyond being there, so it holds
 * no state.
 */
public final class ActorsDisplayViewPeer {
    public ActorsDisplayViewPeer() {
    }
}

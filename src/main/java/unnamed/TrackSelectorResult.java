/*
 * A mutable holder; tracks is null until a caller sets it.
 */
package unnamed;

/** The result of a track selection: the tracks it gives the player. */
public final class TrackSelectorResult {
    public Object tracks;
}

/*
 * Groups public, unsynchronized collections of pending removals, moves, changes and additions,
 * with one further object for each kind.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** State and operations used by DelayedAction. */
public final class PendingItemAnimator {
    public List pendingRemovals;
    public Collection pendingMoves;
    public Collection pendingChanges;
    public Collection pendingAdditions;
    public Object removeAnimations;
    public Object movesList;
    public Object changesList;
    public Object additionsList;
}

/*
 * The single default method returns 0, so owners that keep no creation time need to implement
 * nothing.
 */
package unnamed;

/** Marks an object (an activity or a fragment) that owns a component; peered views may take it as their parent. */
public interface ComponentOwner {
    /** When the owner was created ({@code SystemClock.elapsedRealtime()}); 0 when it keeps no time. */
    default long getCreatedAtMillis() {
        return 0;
    }
}

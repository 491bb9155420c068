/*
 * Chain step whose a method returns jbw.J applied to the previous result. The owner, pending ids
 * and stopwatch are cast to their types when the function is built.
 */
package unnamed;

import java.util.Set;

/**
 * The prefetch step of a people autocomplete chain: passes the result of the previous steps on
 * while ids are still pending, so the database and RPC lookups can start from it.
 */
public final class PrefetchFunction implements jgi {
    private final PeopleAutocompleter owner;
    private final Set pendingIds;
    private final irj stopwatch;

    /**
     * Casting here means an argument of the wrong type fails when the function is created rather
     * than later.
     */
    public PrefetchFunction(Object owner, Object pendingIds, Object stopwatch, int kind, char[] unused) {
        this.owner = (PeopleAutocompleter) owner;
        this.pendingIds = (Set) pendingIds;
        this.stopwatch = (irj) stopwatch;
    }

    @Override
    public jib a(Object previous) {
        return jbw.J(previous);
    }
}

/*
 * Immutable snapshot of a lookup result, built through ResultStateBuilder because the constructor
 * is package-private. The constructor stores each argument as given, removedKeys included, without
 * copying. PARTIAL is a shared empty state of kind 3.
 */
package unnamed;

import java.util.Set;

/**
 * State of a people lookup result: the values, the provider errors ({@link #names}), the keys to
 * remove, how complete it is ({@link #kind}: 1 complete, 2 failed, 3 partial), the total count
 * and whether more results may follow.
 */
public final class ResultState {
    /** A partial state with nothing in it. */
    public static final ResultState PARTIAL = builder().setKind(3).build();

    public final Object entries;
    public final AidList names;
    public final Set removedKeys;
    public final int kind;
    public final int count;
    public final boolean exhausted;

    ResultState(Object entries, AidList names, Set removedKeys, int kind, int count, boolean exhausted) {
        this.entries = entries;
        this.names = names;
        this.removedKeys = removedKeys;
        this.kind = kind;
        this.count = count;
        this.exhausted = exhausted;
    }

    public static ResultStateBuilder builder() {
        return new ResultStateBuilder();
    }

    /** A complete, exhausted state holding the values. */
    public static ResultState of(Object values) {
        // Kind and count are left at whatever the builder holds when they are not set.
        return builder().setValues(values).setExhausted(true).build();
    }
}

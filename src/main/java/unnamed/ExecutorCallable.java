/*
 * Implements jgi.a as a switch on kind, and each branch returns a jib. For kind 16, target is the
 * set of pending ids and argument is the SourceLookup. Kind 17 passes the input on unchanged
 * through apply. Every other kind, not only 19, returns the scoringConfig of the target.
 */
package unnamed;

import java.util.Set;

/**
 * Steps of people-cache and device-contacts lookups. Kind 16 runs a {@link SourceLookup} while
 * ids are pending; kind 17 passes the results of a task list on; kind 19 gives the scorer of a
 * device-contacts search (the source's scoring config).
 */
public final class ExecutorCallable implements jgi {
    private final Object target;
    private final Object argument;
    private final int kind;

    public ExecutorCallable(Object target, Object argument, int kind, char[] unused) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    /** The synchronous form of kind 17: the results of the task list. */
    public Object apply(Object input) {
        return input;
    }

    @Override
    public jib a(Object input) {
        switch (kind) {
            case 16: {
                Set pendingIds = (Set) target;
                // When no ids are pending, the lookup is skipped and the input goes to jbw.J
                // unchanged.
                if (pendingIds.isEmpty()) {
                    return jbw.J(input);
                }
                return ((SourceLookup) argument).run(input, pendingIds);
            }
            case 17:
                return jbw.J(apply(input));
            default:
                return jbw.J(((DeviceContactsSource) target).scoringConfig);
        }
    }
}

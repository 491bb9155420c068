/*
 * Thin static forwarder to TaskScopes.of that adds nothing of its own.
 */
package unnamed;

/** Creates task scopes; see {@link TaskScopes}. */
public final class Scopes {
    private Scopes() {}

    /** A scope whose tasks run on {@code dispatcher}. */
    public static TaskScope scopeOf(TaskDispatcher dispatcher) {
        return TaskScopes.of(dispatcher);
    }
}

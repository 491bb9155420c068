/*
 * A factory for TaskScope values; each scope only carries the dispatcher its tasks should use.
 */
package unnamed;

/** Creates task scopes. */
public final class TaskScopes {
    private TaskScopes() {}

    /** A scope whose tasks run on {@code dispatcher}. */
    public static TaskScope of(TaskDispatcher dispatcher) {
        // Creates a new scope on each call, so two scopes for the same dispatcher are distinct
        // objects.
        return new DispatcherScope(dispatcher);
    }

    /** A scope bound to one dispatcher. */
    public static final class DispatcherScope implements TaskScope {
        public final TaskDispatcher dispatcher;

        /**
         * Package-private, so code outside the package makes scopes through of.
         */
        DispatcherScope(TaskDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}

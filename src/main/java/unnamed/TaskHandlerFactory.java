/*
 * Adapts the InstanceProvider contract: get just returns provide, so implementers write only the
 * typed provide.
 */
package unnamed;

/** Provides the task handler to the injection graph. */
public interface TaskHandlerFactory extends InstanceProvider {
    /** The task handler. */
    TaskHandler provide();

    @Override
    default Object get() {
        return provide();
    }
}

/*
 * Provider whose untyped get forwards to provide, so generic InstanceProvider callers still
 * receive the typed DispatcherContext.
 */
package unnamed;

/** Provides the dispatcher context to the injection graph. */
public interface DispatcherContextFactory extends InstanceProvider {
    /** The dispatcher context. */
    DispatcherContext provide();

    @Override
    default Object get() {
        return provide();
    }
}

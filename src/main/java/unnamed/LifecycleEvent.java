/*
 * The six lifecycle steps, declared in the order a screen goes through them.
 */
package unnamed;

/**
 * The lifecycle step a {@link LifecycleMixin} callback is dispatched for (create, start, resume,
 * pause, stop or destroy of the screen the mixin belongs to).
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}

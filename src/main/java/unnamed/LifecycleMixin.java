/*
 * Lets a mixin receive lifecycle steps in whichever form it overrides. A caller passes each step
 * once to dispatch, which calls every overload of the matching callback. All callbacks default to
 * empty, so a mixin overrides only the forms it needs. The host overloads exist only for create,
 * pause and destroy.
 */
package unnamed;

/**
 * A piece of screen behaviour that follows the lifecycle of the activity or fragment it is bound
 * to. Every callback does nothing unless the mixin overrides it; mixins override whichever form
 * (no argument, the {@link LifecycleEvent}, or the {@link LifecycleHost}) they need.
 */
public interface LifecycleMixin {
    default void onCreate() {
    }

    default void onCreate(LifecycleEvent event) {
    }

    default void onCreate(LifecycleHost owner) {
    }

    default void onStart() {
    }

    default void onStart(LifecycleEvent event) {
    }

    default void onResume() {
    }

    default void onResume(LifecycleEvent event) {
    }

    default void onPause() {
    }

    default void onPause(LifecycleEvent event) {
    }

    default void onPause(LifecycleHost owner) {
    }

    default void onStop() {
    }

    default void onStop(LifecycleEvent event) {
    }

    default void onDestroy() {
    }

    default void onDestroy(LifecycleEvent event) {
    }

    default void onDestroy(LifecycleHost owner) {
    }

    /**
     * Dispatches one lifecycle step to every form of the matching callback.
     *
     * @param event the step that happened
     * @param owner the screen it happened to
     */
    default void dispatch(LifecycleEvent event, LifecycleHost owner) {
        // For each step the forms are called in a fixed order: no argument, then the event, then
        // the host. A mixin that overrides several forms gets all of them, so it must not repeat
        // work across them. Event values without a case make no call, and a null event throws
        // NullPointerException at the switch.
        switch (event) {
            case ON_CREATE:
                onCreate();
                onCreate(event);
                onCreate(owner);
                break;
            case ON_START:
                onStart();
                onStart(event);
                break;
            case ON_RESUME:
                onResume();
                onResume(event);
                break;
            case ON_PAUSE:
                onPause();
                onPause(event);
                onPause(owner);
                break;
            case ON_STOP:
                onStop();
                onStop(event);
                break;
            case ON_DESTROY:
                onDestroy();
                onDestroy(event);
                onDestroy(owner);
                break;
        }
    }
}

/*
 * Callbacks for the create, start, resume and active steps. The registration hooks have empty
 * default bodies, so implementers override only what they support.
 */
package unnamed;

import android.os.Bundle;

/**
 * The lifecycle of a screen or of a component that follows the view hosting it: created,
 * started, resumed, active. Observers added to it are told of the same steps.
 */
public interface Lifecycle {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onActive();

    /** Registers a handler of the component's events. */
    default void register(Object handler) {
    }

    /** Adds an observer; one that is itself a {@link Lifecycle} is told of each later step. */
    default void addObserver(Object observer) {
    }

    /** Same as {@link #addObserver}. */
    default void a(Object observer) {
        // The short name forwards here, so overriding addObserver also changes a.
        addObserver(observer);
    }
}

package unnamed;

import android.os.Bundle;

/** A component that follows the lifecycle of the view that hosts it. */
public interface Lifecycle {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onActive();

    /** Registers a handler of the component's events. */
    default void register(Object handler) {
    }
}

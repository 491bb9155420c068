package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of one owner (a fragment or an activity): its state (0 none, 1 created,
 * 2 started, 3 resumed, 4 active) and its observers, which are told of each step in the order they
 * were added.
 */
public class LifecycleRegistry2 implements ActivityLifecycle {
    public final Object owner;
    public int state;
    private final List<Object> observers = new ArrayList<>();

    public LifecycleRegistry2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(Object observer) {
        observers.add(observer);
    }

    /** Registers {@code handler} as an observer (see {@link #addObserver}). */
    @Override
    public void register(Object handler) {
        addObserver(handler);
    }

    /**
     * Tells each observer that is a {@link LifecycleMixin} of {@code event} through its mixin
     * callbacks, in the order they were added.
     */
    private void dispatchToMixins(LifecycleEvent event) {
        LifecycleHost host = owner instanceof LifecycleHost ? (LifecycleHost) owner : null;
        for (Object observer : new ArrayList<>(observers)) {
            if (observer instanceof LifecycleMixin) {
                ((LifecycleMixin) observer).dispatch(event, host);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        state = 1;
        for (Object observer : lifecycleObservers()) {
            ((Lifecycle) observer).onCreate(savedInstanceState);
        }
        dispatchToMixins(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        state = 2;
        for (Object observer : lifecycleObservers()) {
            ((Lifecycle) observer).onStart();
        }
        dispatchToMixins(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        state = 3;
        for (Object observer : lifecycleObservers()) {
            ((Lifecycle) observer).onResume();
        }
        dispatchToMixins(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onActive() {
        state = 4;
        for (Object observer : lifecycleObservers()) {
            ((Lifecycle) observer).onActive();
        }
    }

    private List<Object> lifecycleObservers() {
        List<Object> result = new ArrayList<>();
        for (Object observer : observers) {
            if (observer instanceof Lifecycle) {
                result.add(observer);
            }
        }
        return result;
    }
}

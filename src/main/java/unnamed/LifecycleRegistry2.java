/*
 * Keeps an owner's lifecycle state as an int and forwards each step to its observers. Each step
 * method first records the new state and then calls the matching method on every observer that
 * implements Lifecycle, in the order they were added. getCurrentState maps the int onto
 * LifecycleState.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of one owner (a fragment or an activity): its state (0 none, 1 created,
 * 2 started, 3 resumed, 4 active) and its observers, which are told of each step in the order they
 * were added.
 */
public class LifecycleRegistry2 implements ActivityLifecycle, n, ObservableLifecycle, ComponentLifecycle {
    public final Object owner;
    /**
     * Written only by the step methods: 1 onCreate, 2 onStart, 3 onResume, 4 onActive. It starts
     * at 0.
     */
    public int state;
    /**
     * Duplicates are allowed, so an observer added twice is called twice per step.
     */
    private final List<Object> observers = new ArrayList<>();

    public LifecycleRegistry2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(Object observer) {
        observers.add(observer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The state is set before observers are called, so an observer that reads getCurrentState
        // already sees the new step.
        state = 1;
        for (Object observer : lifecycleObservers()) {
            ((Lifecycle) observer).onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        state = 2;
        for (Object observer : lifecycleObservers()) {
            ((Lifecycle) observer).onStart();
        }
    }

    @Override
    public void onResume() {
        state = 3;
        for (Object observer : lifecycleObservers()) {
            ((Lifecycle) observer).onResume();
        }
    }

    @Override
    public void onActive() {
        state = 4;
        for (Object observer : lifecycleObservers()) {
            ((Lifecycle) observer).onActive();
        }
    }

    /**
     * Works on a copy, so an observer added during a notification is not called in that pass and
     * the loop cannot hit a ConcurrentModificationException. Observers that are not Lifecycle are
     * skipped.
     */
    private List<Object> lifecycleObservers() {
        List<Object> result = new ArrayList<>();
        for (Object observer : observers) {
            if (observer instanceof Lifecycle) {
                result.add(observer);
            }
        }
        return result;
    }

    /** The state as a {@link LifecycleState}: none is INITIALIZED, active is RESUMED. */
    @Override
    public LifecycleState getCurrentState() {
        // Example: 4 (active) and any value other than 0 to 2, negative ones included, fall to the
        // default and give RESUMED.
        switch (state) {
            case 0:
                return LifecycleState.INITIALIZED;
            case 1:
                return LifecycleState.CREATED;
            case 2:
                return LifecycleState.STARTED;
            default:
                return LifecycleState.RESUMED;
        }
    }

    /** Adds an activity's tracer as an observer, told of each step with the others. */
    public void registerTracer(Object tracer) {
        // The same as addObserver; it takes effect only for a tracer that implements Lifecycle.
        addObserver(tracer);
    }
}

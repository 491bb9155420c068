/*
 * Tells a list of e observers about each of the six lifecycle steps. Create, start and resume run
 * the superclass step first and then notify. Pause, stop and destroy set the inherited state to 2,
 * 1 and 0 and then notify, with no superclass call. Observers of create, stop and destroy receive
 * the owner.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The lifecycle of an {@link l} owner with all six steps: besides the observers of {@link
 * LifecycleRegistry2}, the {@link e} observers added with {@link #a(e)} are told of each step, in
 * the order they were added.
 */
public final class ObservedLifecycle extends ObservableLifecycleRegistry {
    /**
     * The same owner given to super, kept so it can be handed to observers.
     */
    private final l lifecycleOwner;
    private final List<e> observers = new ArrayList<>();

    public ObservedLifecycle(l owner) {
        super(owner);
        this.lifecycleOwner = owner;
    }

    /** Adds an observer, told of the steps that follow. */
    public void a(e observer) {
        // Duplicates are not filtered, so an observer added twice is told twice. There is no way
        // to remove one.
        observers.add(observer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tell(observer -> observer.a(lifecycleOwner));
    }

    @Override
    public void onStart() {
        super.onStart();
        tell(observer -> observer.a());
    }

    @Override
    public void onResume() {
        super.onResume();
        tell(observer -> observer.b());
    }

    public void onPause() {
        state = 2;
        tell(observer -> observer.c());
    }

    public void onStop() {
        state = 1;
        tell(observer -> observer.b(lifecycleOwner));
    }

    public void onDestroy() {
        state = 0;
        tell(observer -> observer.c(lifecycleOwner));
    }

    /** Tells the observers of one step, in the order they were added (those added meanwhile wait for the next). */
    private void tell(Consumer<e> step) {
        // Looping over a copy means an observer that adds another during a step causes no
        // ConcurrentModificationException.
        for (e observer : new ArrayList<>(observers)) {
            step.accept(observer);
        }
    }
}

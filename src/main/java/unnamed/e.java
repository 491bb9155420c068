/*
 * Methods come in overload pairs. Three take the owner l and three take nothing, so each
 * implementation must match every signature to its step.
 */
package unnamed;

/**
 * An observer of a screen's lifecycle ({@link ObservedLifecycle}), told of each step: {@code
 * a(owner)} created, {@code a()} started, {@code b()} resumed, {@code c()} paused, {@code
 * b(owner)} stopped, {@code c(owner)} destroyed.
 */
public interface e {
    void a(l owner);

    void a();

    void b();

    void c();

    void b(l owner);

    void c(l owner);
}

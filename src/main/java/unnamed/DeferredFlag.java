/*
 * Starts false, as the implicit no-argument AtomicBoolean constructor sets it; callers flip it
 * atomically, and kind stays fixed after construction.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A flag set once deferred work has started; {@code kind} tells which work. */
public final class DeferredFlag extends AtomicBoolean {
    private final int kind;

    public DeferredFlag(int kind) {
        this.kind = kind;
    }
}

/*
 * Pairs a two-argument consumer with an owner and a done flag that starts as false.
 */
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.function.BiConsumer;

/** Lets a message through to its consumer once, then releases its owner's permit. */
public final class OnceGuard {
    public final BiConsumer<Object, Object> consumer;
    public final Owner owner;
    public boolean done;

    public OnceGuard(BiConsumer<Object, Object> consumer, Owner owner) {
        this.consumer = consumer;
        this.owner = owner;
    }

    /** The owner of the guard and its permit. */
    public static final class Owner {
        /**
         * Starts with zero permits, so acquire blocks until something releases one.
         */
        public final Semaphore state = new Semaphore(0);
    }
}

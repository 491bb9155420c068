/*
 * wrap turns a producer into a Callable through a method reference. produce runs only when the
 * callable is called, not when wrap is called.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Adapts producers of futures to the asynchronous steps of a {@link TransformChain}. */
public final class Transforms {
    private Transforms() {
    }

    /** A step that asks the producer for its future; the chain follows that future. */
    public static Callable<jib> wrap(FutureProducer producer) {
        return producer::produce;
    }
}

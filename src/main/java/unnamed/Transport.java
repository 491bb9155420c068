/*
 * An immutable holder of one executor, fixed at construction and exposed as a public final field.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Carries the bytes of a stream; its executor runs the stream's follow-up steps in order. */
public class Transport {
    public final Executor executor;

    public Transport(Executor executor) {
        this.executor = executor;
    }
}

/*
 * A singleton whose context reference starts null and can be replaced atomically from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The logging library's process-wide context: {@link #b} holds the context new log calls see. */
public final class nqp {
    public static final nqp a = new nqp();

    public final AtomicReference<Object> b = new AtomicReference<>();

    private nqp() {}
}

/*
 * An AtomicBoolean lets exactly one thread win a compareAndSet from false to true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the logging library's backends were configured; set once per process. */
public final class nqi {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    private nqi() {}
}

// Stand-in for the desugared Java library (not its code): a sink that collects int values and builds a node.
package j$.util.stream;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

@SuppressWarnings("rawtypes")
public interface p extends IntConsumer, Consumer {
    s build();

    /** Called before values arrive, with the expected count (or -1). */
    void d(long size);

    /** Called after the last value. */
    void end();

    /** Whether no more values are wanted. */
    boolean g();

    /** Accepts a boxed value. */
    void e(Integer value);
}

/*
 * Extends Future with b, which takes a Runnable and an Executor; jgs and jfz register their
 * completion handlers through it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that accepts completion listeners, as used by the people-autocomplete library. */
public interface jib<V> extends Future<V> {
    void b(Runnable listener, Executor executor);
}

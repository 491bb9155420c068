package unnamed;

import java.util.concurrent.Future;

/** A future of an asynchronous operation (an account list, an id, a send result). */
public interface AsyncFuture<V> extends Future<V> {
}

package unnamed;

import java.util.concurrent.ExecutorService;

/** A pool of threads running background work. */
public interface ExecutorPool extends ExecutorService {
}

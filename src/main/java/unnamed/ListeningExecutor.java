package unnamed;

/** An executor service whose submitted tasks are listenable futures. */
public interface ListeningExecutor extends TaskExecutorService {
}

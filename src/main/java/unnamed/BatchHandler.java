/*
 * Only keeps the provider for subclasses to use; how items reach a processor and when submit is
 * called is left to them.
 */
package unnamed;

/**
 * Submits batches: items are first turned into a batch by a fresh {@link BatchProcessor} from
 * {@link #processorProvider}, then the batch is handed to {@link #submit}.
 */
public abstract class BatchHandler {
    public final Provider processorProvider;

    protected BatchHandler(Provider processorProvider) {
        this.processorProvider = processorProvider;
    }

    /** Sends the batch; the future completes when it has been handled. */
    public abstract jib submit(Object batch);
}

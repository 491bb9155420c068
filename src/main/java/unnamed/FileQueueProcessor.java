/*
 * Gives other code access to one FileQueue, fixed at construction; it adds no behaviour of its
 * own.
 */
package unnamed;

/** Processes the queued requests of a {@link FileQueue}. */
public final class FileQueueProcessor {
    public final FileQueue fileQueue;

    public FileQueueProcessor(FileQueue fileQueue) {
        this.fileQueue = fileQueue;
    }
}

/*
 * Holds an event processor and an sgf background context as public final fields and does no work
 * itself.
 */
package unnamed;

/** Handles notification events on the background context. */
public final class ChimeEventHandler {
    public final ChimeEventProcessor chimeEventProcessor;
    public final sgf backgroundContext;

    public ChimeEventHandler(ChimeEventProcessor chimeEventProcessor, sgf backgroundContext) {
        this.chimeEventProcessor = chimeEventProcessor;
        this.backgroundContext = backgroundContext;
    }
}

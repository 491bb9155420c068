/*
 * Pairs the event processor with the context that received-notification work runs in; both are set
 * once by the constructor.
 */
package unnamed;

/** Handles a received notification on the background context. */
public final class NotificationReceivedHandler {
    public final ChimeEventProcessor chimeEventProcessor;
    public final sgf backgroundContext;

    public NotificationReceivedHandler(ChimeEventProcessor chimeEventProcessor, sgf backgroundContext) {
        this.chimeEventProcessor = chimeEventProcessor;
        this.backgroundContext = backgroundContext;
    }
}

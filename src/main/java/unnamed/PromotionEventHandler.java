/*
 * Both reports take an event plus an account name and return a future, so callers continue
 * asynchronously.
 */
package unnamed;

/** Takes the events that can trigger promotions: client-context and visual-element events. */
public interface PromotionEventHandler {
    ListenableFuture reportCcEvent(DeviceInfo2 ccEvent, String accountName);

    ListenableFuture reportVeEvent(VisualElementEvent veEvent, String accountName);
}

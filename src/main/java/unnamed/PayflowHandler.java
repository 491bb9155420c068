/*
 * Contract for finishing a screen with the result of a finished pay flow.
 */
package unnamed;

/** A screen's peer that gives the finished pay flow's result back to its caller. */
public interface PayflowHandler {
    void onPayflowFinished(PayflowEvent event);
}

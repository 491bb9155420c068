/*
 * Two callbacks with no arguments and no results, one for a change and one for a reset.
 */
package unnamed;

/** An interface with {@code onFlowChanged}, {@code onFlowReset}. */
public interface FlowCallback {
    void onFlowChanged();
    void onFlowReset();
}

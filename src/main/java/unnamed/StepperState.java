/*
 * availableSteps starts at 1 and completedSteps at 0, the empty starting progress.
 */
package unnamed;

/** How far a flow has come: steps completed (may be fractional) of the steps available. */
public final class StepperState {
    public int availableSteps = 1;
    public float completedSteps;
}

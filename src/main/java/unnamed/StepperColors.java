/*
 * Mutable colour settings with defaults; each kind's line and dot start with the same colour.
 */
package unnamed;

/** Colours of a horizontal stepper's lines and dots, completed and remaining. */
public final class StepperColors {
    public int completedLineColor = 0xFF1A73E8;
    public int remainingLineColor = 0xFFDADCE0;
    public int completedDotColor = 0xFF1A73E8;
    public int remainingDotColor = 0xFFDADCE0;
}

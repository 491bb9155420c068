/*
 * Mutable size settings: four start with fixed pixel defaults, and stepSpacing starts at zero
 * until it is assigned.
 */
package unnamed;

/** Sizes of a horizontal stepper, in pixels: dots, line stroke, padding and the step spacing. */
public final class StepperDimensions {
    public int dotRadius = 12;
    public int strokeWidth = 6;
    public int horizontalPadding = 16;
    public int verticalPadding = 8;
    /** Distance between two steps; set from the width when the view is measured. */
    public int stepSpacing;
}

/*
 * Single-constant enum naming the back press as a loggable element.
 */
package unnamed;

/** The UI elements whose interactions the add-bank flow logs. */
public enum UiElement {
    BACK_PRESS
}

/*
 * Adding a constant before CARD would shift its ordinal and so change the logged number.
 */
package unnamed;

/** Where a survey is presented; the ordinal is mapped to the event number that is logged. */
public enum PresentationSurface {
    CARD
}

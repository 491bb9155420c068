/*
 * Collects CardLayout values one by one as boxed Floats, so a value never set stays null and can
 * be told apart from 0.
 */
package unnamed;

/** The properties of a {@link CardLayout}, each required (null until set). */
public final class CardLayoutBuilder {
    public Float cardFinalTopLeftX;
    public Float cardFinalTopLeftY;
    public Float cardFinalCenterX;
    public Float cardFinalCenterY;
    public Float acceptableXDeviationFromCardCenter;
    public Float acceptableYDeviationFromCardCenter;
    public Float textMessageY;
}

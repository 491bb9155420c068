/*
 * Three prompt themes with no numbers attached: automatic, dark and light.
 */
package unnamed;

/** The theme a GrowthKit prompt is shown in. */
public enum UiMode {
    AUTO,
    DARK,
    LIGHT
}

/*
 * Holds one untyped field, layoutOptions, and has no behaviour of its own.
 */
package unnamed;

/** The layout options of a popup menu. */
public class MenuConfig {
    public Object layoutOptions;
}

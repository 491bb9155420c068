/*
 * Twenty-one constants whose declaration order fixes their ordinals, 0 for ALPHA up to 20 for
 * UNIFORM; reordering or inserting changes them.
 */
package unnamed;

/** Keys of the tag elements of {@link KeyTable}, named in order. */
public enum TagKeys {
    ALPHA,
    BRAVO,
    CHARLIE,
    DELTA,
    ECHO,
    FOXTROT,
    GOLF,
    HOTEL,
    INDIA,
    JULIETT,
    KILO,
    LIMA,
    MIKE,
    NOVEMBER,
    OSCAR,
    PAPA,
    QUEBEC,
    ROMEO,
    SIERRA,
    TANGO,
    UNIFORM
}

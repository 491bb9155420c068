/*
 * Eight constants whose ordinals run 0 to 7 in declaration order.
 */
package unnamed;

/** Keys of the name elements of {@link KeyTable}, named in order. */
public enum NameKeys {
    ALPHA,
    BRAVO,
    CHARLIE,
    DELTA,
    ECHO,
    FOXTROT,
    GOLF,
    HOTEL
}

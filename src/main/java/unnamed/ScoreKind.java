/*
 * Lets enums share one type; any enum that implements it already provides ordinal.
 */
package unnamed;

/** The kind of a score. */
public interface ScoreKind {
    int ordinal();
}

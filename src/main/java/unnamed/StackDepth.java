/*
 * Five constants declared in the order NONE, SMALL, MEDIUM, LARGE, FULL, which fixes their
 * ordinals.
 */
package unnamed;

/** How much of the stack a log statement records with its message. */
public enum StackDepth {
    NONE,
    SMALL,
    MEDIUM,
    LARGE,
    FULL
}

/*
 * EQUALS is the only constant, so its ordinal is 0.
 */
package unnamed;

/** How a text column is matched in an SMS query. */
public enum MatchOperator {
    EQUALS
}

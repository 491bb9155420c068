/*
 * Has a single constant, so NONE is the only value an option can be read as.
 */
package unnamed;

/** The value of a method option read from a service description; {@link #NONE} when unset. */
public enum roo {
    NONE
}

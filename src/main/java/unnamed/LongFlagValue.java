/*
 * Reads one long flag value.
 */
package unnamed;

/** A flag whose value is a long. */
public interface LongFlagValue {
    long getValue();
}

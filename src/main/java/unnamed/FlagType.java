/*
 * Five constants in fixed order: boolean, long, double, string and bytes.
 */
package unnamed;

/** Value type of a configuration flag. */
public enum FlagType {
    BOOLEAN,
    LONG,
    DOUBLE,
    STRING,
    BYTES
}

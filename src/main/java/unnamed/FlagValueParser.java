/*
 * One method from bytes to a message object, declared to throw qlf.
 */
package unnamed;

/** Parses the bytes of a flag value into its message. */
public interface FlagValueParser {
    Object parse(Object bytes) throws qlf;
}

/*
 * Adds no members to InputReaders, and the private constructor stops instances from being made.
 */
package unnamed;

/** Field readers for message schemas; the same as {@link InputReaders}. */
public final class CodedInputReaders extends InputReaders {
    private CodedInputReaders() {}
}

/*
 * Provides one shared registry instance; getEmpty always returns that same object.
 */
package unnamed;

/** Extension registry handed to message parsers; the shared one is empty. */
public class ParserRegistry {
    private static final ParserRegistry EMPTY = new ParserRegistry();

    /** Returns the shared empty registry. */
    public static ParserRegistry getEmpty() {
        return EMPTY;
    }
}

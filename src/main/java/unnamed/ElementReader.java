/*
 * Token-level reader: callers peek at the next token's kind, then consume it as a string or a
 * double.
 */
package unnamed;

import java.io.IOException;

/** Reads the tokens of a JSON-like element stream. */
public interface ElementReader {
    /** The kind of the next token, without consuming it. */
    Object peek() throws IOException;

    String nextString();

    double nextDouble();
}

/*
 * Writes one scalar token per call and returns a writer for further calls.
 */
package unnamed;

import java.io.IOException;

/** Writes the tokens of a JSON-like element stream. */
public interface ElementWriter {
    ElementWriter value(String value) throws IOException;

    ElementWriter value(Number value) throws IOException;
}

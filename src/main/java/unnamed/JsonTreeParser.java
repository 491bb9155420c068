/*
 * Static entry point that reads all of a token reader's input as one JSON tree.
 */
package unnamed;

import java.io.IOException;

/** Parses JSON text into a tree of {@link JsonElement}s. */
public final class JsonTreeParser {
    private JsonTreeParser() {}

    /** The whole input of {@code reader} as one JSON tree. */
    public static JsonElement parse(JsonTokenReader reader) throws IOException {
        // Delegates fully, and the reader consumes its stream to the end.
        return reader.readElement();
    }
}

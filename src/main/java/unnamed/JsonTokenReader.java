/*
 * Buffers the whole character stream into a string, then parses it with JsonCodec into a tree. The
 * strictness setting is stored, but the parse never consults it.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Reads one JSON value from a character stream; the strictness level is kept for the parser. */
public final class JsonTokenReader {
    private final Reader in;
    public int strictness;

    public JsonTokenReader(Reader in) {
        this.in = in;
    }

    public void setStrictness(int strictness) {
        this.strictness = strictness;
    }

    /** Reads the whole stream as one JSON tree. */
    public JsonElement readElement() throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        int n;
        // Reads chunks of up to 1024 chars until the end of the stream, appending only the n chars
        // each read returns.
        while ((n = in.read(buffer)) != -1) {
            text.append(buffer, 0, n);
        }
        // Asking for JsonElement makes fromJson return a tree. Malformed text throws
        // IllegalArgumentException, not IOException.
        Object value = new JsonCodec().fromJson(text.toString(), new TypeRef<>(JsonElement.class));
        return (JsonElement) value;
    }
}

/*
 * Base of JSON adapters: subclasses implement write and read on android.util streams, and toJson
 * and fromJson run them over in-memory strings in lenient mode.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

/** Converts values of one type to and from JSON. */
public abstract class TypeAdapter<T> {
    /** Writes {@code value} (which may be null) as one JSON value. */
    public abstract void write(JsonWriter out, T value) throws IOException;

    /** Reads one JSON value; a JSON null reads as null. */
    public abstract T read(JsonReader in) throws IOException;

    /** The JSON text of {@code value}. */
    public final String toJson(T value) {
        StringWriter text = new StringWriter();
        JsonWriter out = new JsonWriter(text);
        // Lenient mode lets a top-level value that is not an object or array be written.
        out.setLenient(true);
        try {
            write(out, value);
            // Flushes so that everything written has reached the StringWriter before its text is
            // read.
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return text.toString();
    }

    /** The value that {@code json} holds. */
    public final T fromJson(String json) {
        JsonReader in = new JsonReader(new StringReader(json));
        in.setLenient(true);
        try {
            return read(in);
        } catch (IOException e) {
            // A read failure becomes IllegalArgumentException, while a write failure in toJson
            // becomes IllegalStateException.
            throw new IllegalArgumentException(e);
        }
    }
}

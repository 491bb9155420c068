/*
 * Converts java.sql.Time to and from JSON strings. write emits the hh:mm:ss form from toString, or
 * a JSON null. read accepts a JSON null, or a string parsed by Time.valueOf.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import java.io.IOException;
import java.sql.Time;

/** Writes a {@link Time} as "hh:mm:ss" and reads that form back. */
public final class SqlTimeAdapter extends ValueAdapter<Time> {
    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.toString());
        }
    }

    @Override
    public Time read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            return Time.valueOf(text);
        } catch (IllegalArgumentException e) {
            // Rethrown with the offending text in the message; for example "12:30", which lacks
            // seconds, fails here.
            throw new IllegalArgumentException("Failed parsing '" + text + "' as SQL Time", e);
        }
    }
}

/*
 * JSON adapter for java.sql.Date that writes the date's toString form and parses it back with
 * Date.valueOf; JSON null passes through in both directions.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import java.io.IOException;

/** Writes a {@link java.sql.Date} as "yyyy-mm-dd" and reads that form back. */
public final class SqlDateAdapter extends ValueAdapter<java.sql.Date> {
    @Override
    public void write(JsonWriter out, java.sql.Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.toString());
        }
    }

    @Override
    public java.sql.Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed so that the reader moves past it before returning.
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            return java.sql.Date.valueOf(text);
        } catch (IllegalArgumentException e) {
            // Rethrows with the offending text and keeps the original exception as the cause; text
            // without the yyyy-mm-dd dashes, for example, fails here.
            throw new IllegalArgumentException("Failed parsing '" + text + "' as SQL Date", e);
        }
    }
}

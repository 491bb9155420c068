/*
 * Converts Date to and from JSON through one SimpleDateFormat fixed to UTC and the US locale.
 * Because that format object is not thread-safe, every use locks on it. A null Date and a JSON
 * null map to each other in both directions.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes a {@link Date} as an ISO 8601 string in UTC with milliseconds; reads that form back, or a
 * number of milliseconds since the epoch.
 */
public final class DateTypeAdapter extends TypeAdapter<Date> {
    private final SimpleDateFormat format;

    public DateTypeAdapter() {
        // The Z is literal text and the zone comes from setTimeZone. For example, 1500 ms after
        // the epoch is written as 1970-01-01T00:00:01.500Z.
        format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        synchronized (format) {
            out.value(format.format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A JSON number is taken as epoch milliseconds, so 1500 reads back as the same instant as
        // the string above.
        if (token == JsonToken.NUMBER) {
            return new Date(in.nextLong());
        }
        String text = in.nextString();
        synchronized (format) {
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // Text that does not match the written form, such as "1970-01-01" with no time
                // part, fails here as IllegalArgumentException.
                throw new IllegalArgumentException("Failed parsing '" + text + "' as Date", e);
            }
        }
    }
}

/*
 * Delegates Timestamp JSON to a Date adapter. Writing passes the Timestamp itself as a Date, and
 * reading rebuilds a Timestamp from the parsed Date's millisecond time.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/** Writes a {@link Timestamp} as the date adapter writes a {@link Date}, and reads it back so. */
public final class SqlTimestampAdapter extends ValueAdapter<Timestamp> {
    private final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        dateAdapter.write(out, value);
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // The new Timestamp keeps only the milliseconds from getTime, so any finer nanoseconds are
        // zero; a null Date stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }
}

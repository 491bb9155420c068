/*
 * send logs at info level, tagged with the simple class name of source; a null record prints as
 * "null", while a null source throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * A metric transmitter: where metrics come from and the context they are sent with. {@link #send}
 * writes each record to the Android log under the source's name.
 */
public class MetricsContext {
    public final Object source;
    public final Context context;

    public MetricsContext(Object source, Context context) {
        this.source = source;
        this.context = context;
    }

    public void send(MetricRecord record) {
        Log.i(source.getClass().getSimpleName(), String.valueOf(record));
    }
}

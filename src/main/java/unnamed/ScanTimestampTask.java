/*
 * Used as a callback on the widget's tap intent: it copies the intent, stamps the copy with the
 * request time and stores it in the shared holder as an already completed future.
 */
package unnamed;

import android.content.Intent;

/**
 * For one placed widget: hands the tap intent on through the holder, with the time the update
 * was asked for.
 */
public final class ScanTimestampTask implements Callback {
    private final ResultHolder holder;
    public final int appWidgetId;
    private final long requestTimestamp;

    public ScanTimestampTask(ResultHolder holder, int appWidgetId, long requestTimestamp) {
        this.holder = holder;
        this.appWidgetId = appWidgetId;
        this.requestTimestamp = requestTimestamp;
    }

    @Override
    public Object invoke(Object tapIntent) {
        // Copies rather than changing the incoming intent, so the caller's intent gets no
        // timestamp extra; the cast fails if the value is not an Intent.
        Intent intent = new Intent((Intent) tapIntent).putExtra("requestTimestamp", requestTimestamp);
        // Overwrites whatever the holder held, so the last call wins.
        holder.value = ArrayUtils.immediateFuture(intent);
        // Returns null because the result travels only through the holder.
        return null;
    }
}

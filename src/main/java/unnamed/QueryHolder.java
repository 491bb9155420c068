package unnamed;

import android.content.Context;

/** Everything needed to build the database of a query: context, data builder, callback and the current snapshots. */
public final class QueryHolder {
    public Context context;
    public Object dataBuilder;
    public UpiCallback callback;
    public Object configSnapshot;
    public Object stateSnapshot;
}

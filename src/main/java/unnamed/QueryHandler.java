package unnamed;

import android.content.Context;

/** The query handler type. */
public class QueryHandler {
    private final Context context;
    public QueryHandler(Context context) {
        this.context = context;
    }
}

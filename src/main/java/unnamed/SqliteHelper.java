package unnamed;

import android.content.Context;

/** Opens the inbox database of an account. */
public class SqliteHelper {
    private final Context context;
    private final long value;
    public SqliteHelper(Context context, long value) {
        this.context = context;
        this.value = value;
    }
}

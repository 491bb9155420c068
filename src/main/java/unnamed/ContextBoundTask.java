package unnamed;

import android.content.Context;

/** The context bound task type. */
public class ContextBoundTask {
    private final Context context;
    private final int value;
    public ContextBoundTask(Context context, int value) {
        this.context = context;
        this.value = value;
    }
}

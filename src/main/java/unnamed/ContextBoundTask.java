/*
 * Returns one of two values from a stored context, chosen by its case number.
 */
package unnamed;

import android.content.Context;
import java.util.function.Supplier;

/**
 * A value computed from the application context, picked by case number; case 11 supplies the
 * application context itself (for the event logger), every other case its package name.
 */
public class ContextBoundTask implements Supplier<Object> {
    private final Context context;
    private final int caseId;

    public ContextBoundTask(Context context, int caseId) {
        this.context = context;
        this.caseId = caseId;
    }

    @Override
    public Object get() {
        // Only 11 selects the application context; any other case, such as 3 or 0, returns the
        // package name string.
        return caseId == 11 ? context.getApplicationContext() : context.getPackageName();
    }
}

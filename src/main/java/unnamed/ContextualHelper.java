/*
 * Pairs a context with a kind number; both are fixed at construction and read directly.
 */
package unnamed;

import android.content.Context;

/** Helper bound to a context; {@link #kind} selects which helper it is. */
public final class ContextualHelper {
    public final Context context;
    public final int kind;

    public ContextualHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

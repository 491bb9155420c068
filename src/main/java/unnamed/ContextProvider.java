/*
 * A single-method source of the application context; a() is a short alias that forwards to
 * context().
 */
package unnamed;

import android.content.Context;

/** Supplies the application context. */
public interface ContextProvider {
    Context context();

    /** Same as {@link #context}. */
    default Context a() {
        return context();
    }
}

/*
 * A single-method interface for classes that can hand out the application context.
 */
package unnamed;

import android.content.Context;

/** Source of the application context. */
public interface ContextSource {
    Context getContext();
}

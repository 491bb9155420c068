/*
 * One-method contract for fragments to return their wrapped host context.
 */
package unnamed;

import android.content.Context;

/** A fragment that hands out its host context wrapped as an {@link ActivityMarker}. */
public interface ActivityContext {
    Context getWrappedContext();
}

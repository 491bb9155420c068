/*
 * Contract for handlers of two plain task kinds and of bundle-carrying tasks, each taking a
 * continuation.
 */
package unnamed;

import android.os.Bundle;

public interface ChimeTaskHandler {
    Object onPrimary(Continuation continuation);

    Object onSecondary(Continuation continuation);

    Object onBundle(Bundle bundle, Continuation continuation);
}

/*
 * Immutable, ordered set of camera filters, held in the public field a.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Camera selector of the CameraX controller: the filters, applied in order, that pick the camera
 * to bind.
 */
public final class anz {
    public final Set<Object> a;

    public anz(LinkedHashSet<Object> filters) {
        // Copying into a new LinkedHashSet keeps the caller's order and cuts ties to later changes
        // of that set.
        this.a = Collections.unmodifiableSet(new LinkedHashSet<>(filters));
    }
}

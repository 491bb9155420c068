/*
 * Holds either a camera manager or a quirk list in one untyped field, and getAll filters that list
 * by type, so one class serves both roles and callers decide which they hold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The camera system of the device as the camera code sees it: the platform camera manager, or a
 * snapshot of the workarounds (quirks) that apply on this device. {@link #getAll} lists the
 * quirks of one type.
 */
public final class CameraManagerWrapper {
    /** The wrapped camera manager, or the list of quirks of a snapshot. */
    public final Object value;

    public CameraManagerWrapper(Object value) {
        this.value = value;
    }

    /** The quirks that are instances of {@code type}, in order; none when this wraps no list. */
    public <T> List<T> getAll(Class<T> type) {
        // Anything that is not a List, such as a wrapped manager, gives an immutable empty list
        // instead of failing.
        if (!(value instanceof List)) {
            return Collections.emptyList();
        }
        // A fresh list each call, keeping list order: quirks A, B, A give both A entries, in
        // order.
        List<T> matching = new ArrayList<>();
        for (Object quirk : (List<?>) value) {
            if (type.isInstance(quirk)) {
                matching.add(type.cast(quirk));
            }
        }
        return matching;
    }
}

/*
 * Static helper that copies the service's property list into a new ArrayList, keeping the same
 * order.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Turns the conditional user properties the measurement service returns into the list a caller gets. */
public final class PropertyList {
    private PropertyList() {}

    /**
     * A new list the callback may keep: each property bundle is copied, so later changes by the
     * service side do not reach it; a null list gives an empty one.
     */
    public static List fromList(List properties) {
        ArrayList result = new ArrayList();
        if (properties == null) {
            return result;
        }
        for (Object property : properties) {
            // Only Bundle elements are copied, and the Bundle copy is shallow, so nested objects
            // stay shared; any other element is added as the same object.
            result.add(property instanceof Bundle ? new Bundle((Bundle) property) : property);
        }
        return result;
    }
}

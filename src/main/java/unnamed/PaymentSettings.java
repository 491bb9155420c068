/*
 * Holds public mutable fields with no synchronization: four flags and a counter starting at false
 * and zero, plus an empty untyped HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Mutable state shared with {@link NpciActivityCallbacks}. */
public final class PaymentSettings {
    public boolean active = false;
    public boolean pending = false;
    public int count = 0;
    public boolean completed = false;
    public boolean cancelled = false;
    public Map entries = new HashMap();
}

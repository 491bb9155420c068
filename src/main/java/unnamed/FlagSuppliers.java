/*
 * A process-wide, untyped copy-on-write list; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The flag suppliers registered in this process (read before a flag is read). */
public final class FlagSuppliers {
    public static final List suppliers = new CopyOnWriteArrayList();

    private FlagSuppliers() {}
}

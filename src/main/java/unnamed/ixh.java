/*
 * One shared empty map, built by handing the java.util.Collections empty map to iuu's constructor.
 */
package unnamed;

import java.util.Collections;

/** The empty immutable map ({@link #b}). */
public final class ixh extends iuu {
    public static final ixh b = new ixh();

    private ixh() {
        super(Collections.emptyMap());
    }
}

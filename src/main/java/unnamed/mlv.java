/*
 * Holds one immutable empty list constant, and the class cannot be instantiated.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list ({@link #a_3}). */
public final class mlv {
    public static final List a_3 = Collections.emptyList();

    private mlv() {}
}

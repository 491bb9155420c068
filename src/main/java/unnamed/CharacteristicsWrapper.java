/*
 * getValue ignores its key and always returns null.
 */
package unnamed;

import java.security.Key;

/** State and operations used by CompatUtils. */
public final class CharacteristicsWrapper {
    public Object getValue(Key arg0) {
        return null;
    }
}

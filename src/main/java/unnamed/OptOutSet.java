/*
 * Holds the verdict set exactly as passed in; EMPTY uses Collections.emptySet, which rejects
 * additions.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The verdicts a standard token request opts out of; {@link #EMPTY} opts out of none. */
public final class OptOutSet {
    public static final OptOutSet EMPTY = new OptOutSet(Collections.emptySet());

    public final Set<Integer> verdicts;

    public OptOutSet(Set<Integer> verdicts) {
        this.verdicts = verdicts;
    }
}

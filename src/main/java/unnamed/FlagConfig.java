/*
 * Immutable map of flag values compared by content, alongside static holders: a flag cache of
 * eight slots, the survey logging flags and an empty default.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A snapshot of flag values by name. */
public final class FlagConfig {
    /**
     * The people-cache flags (phenotype package of the social connections library) by slot: 2 the
     * number of rows a trim keeps, 3 the row count above which the cache is trimmed.
     */
    public static final FlagCache factory = new FlagCache(
            new PhenotypeConfig("com.google.android.libraries.social.connections", null, null), 8);
    /** The slots of {@link #factory}: the same array, not a copy. */
    public static final java.util.concurrent.atomic.AtomicReferenceArray cache = factory.flags;

    /** The survey library's metrics-logging flags. */
    public static final SurveyLoggingFlags instance = new SurveyLoggingFlags();

    /** No values. */
    public static final FlagConfig DEFAULT = new FlagConfig(Collections.emptyMap());

    public final Map values;

    public FlagConfig(Map values) {
        // Copies into a new HashMap before wrapping, so later changes to the caller's map don't
        // show; a null map throws NullPointerException.
        this.values = Collections.unmodifiableMap(new HashMap(values));
    }

    @Override
    public boolean equals(Object o) {
        // Equal exactly when both maps hold the same entries, matching hashCode, so snapshots can
        // serve as map keys.
        return o instanceof FlagConfig && values.equals(((FlagConfig) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

/*
 * Carries what a people lookup produced. One constructor takes diagnostics and fixes the status at
 * 0. The other takes a status and leaves diagnostics null, so readers must check for null there.
 * The cache and completeness fields are mutable and start out empty and false.
 */
package unnamed;

import java.util.List;

/**
 * Result of a people lookup: the found entries and their ids, with the errors and diagnostics
 * gathered, or only a status code when the lookup could not run.
 */
public final class LookupResult {
    public final AidSetFactory entries;
    public final AidSetFactory ids;
    public final List errors;
    public final List diagnostics;
    public final int status;
    /** The people the lookup read from its cache, by key; empty until a cache read fills it. */
    public nhc cache = new nhc(java.util.Collections.emptyMap());
    /** Whether the lookup answered every requested key, so no further lookup is needed. */
    public ResultBatchInfo state = new ResultBatchInfo(false, "", 0);

    public LookupResult(AidSetFactory entries, AidSetFactory ids, List errors, List diagnostics) {
        this.entries = entries;
        this.ids = ids;
        this.errors = errors;
        this.diagnostics = diagnostics;
        this.status = 0;
    }

    public LookupResult(AidSetFactory entries, AidSetFactory ids, List errors, int status) {
        this.entries = entries;
        this.ids = ids;
        this.errors = errors;
        // Callers of this constructor get no diagnostics list at all, not an empty one.
        this.diagnostics = null;
        this.status = status;
    }
}

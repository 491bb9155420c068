/*
 * An immutable result that wraps at most one Profile, itself an immutable pair of a raw entry list
 * and a marked flag.
 */
package unnamed;

import java.util.List;

/** The result of a suggestion request: the profile found, if any. */
public final class SuggestionResult {

    /** A profile in a suggestion result: its entries and whether it is marked. */
    public static final class Profile {
        /**
         * Stored as given, without copying, so later changes to the caller's list show through.
         */
        public final List entries;
        public final boolean marked;

        public Profile(List entries, boolean marked) {
            this.entries = entries;
            this.marked = marked;
        }
    }

    private final Profile profile;

    public SuggestionResult(Profile profile) {
        this.profile = profile;
    }

    /** The profile, or null. */
    public Profile getProfile() {
        // Callers must check for null before reading entries or marked.
        return profile;
    }
}

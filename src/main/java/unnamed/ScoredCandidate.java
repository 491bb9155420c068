/*
 * Holds one ResultItem with its index, a map, a set of seen keys and a Boolean array of flagCount
 * null slots. updateBest records the index of the highest-scoring other candidate according to
 * CandidateScorer.score.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ScoredCandidate {
    final int index;
    final ResultItem source;
    Integer bestIndex;
    final boolean descending;
    final Map entries;
    final Boolean[] flags;
    final Set seenKeys;
    Double bestScore;

    public ScoredCandidate(ResultItem source, int index, boolean descending, int flagCount) {
        this.source = source;
        this.index = index;
        this.descending = descending;
        this.entries = new HashMap<>();
        this.seenKeys = new HashSet<>();
        this.flags = new Boolean[flagCount];
    }

    // Keeps the highest-scoring other candidate seen so far.
    public final void updateBest(ScoredCandidate other) {
        double score = CandidateScorer.score(other.source);
        Double best = this.bestScore;
        // The first call always records; afterwards only a strictly higher score replaces the
        // best, so scores 0.7 then 0.7 keep the first index.
        if (best != null && !(best < score)) {
            return;
        }
        this.bestScore = score;
        this.bestIndex = other.index;
    }
}

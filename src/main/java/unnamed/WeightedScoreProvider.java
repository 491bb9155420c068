/*
 * Turns the current value of a flag source into a score through range mappings. For each context,
 * the ContextScoreExtractor gives a ScoreResult. Its weight is returned as is, and its mappings
 * are scanned in order. The first mapping whose range contains the source's float value supplies
 * the score.
 */
package unnamed;

import java.util.Iterator;

public final class WeightedScoreProvider implements ScoreProvider {
    final ContextScoreExtractor scorer;
    final FlagsProvider source;

    public WeightedScoreProvider(ContextScoreExtractor scorer, FlagsProvider source) {
        this.scorer = scorer;
        this.source = source;
    }

    @Override
    public final float getWeight(ScoreContext context) {
        // The extractor is called again on each use; nothing is cached.
        return scoreFor(context).weight;
    }

    // Returns the score of the first mapping whose range contains the current value.
    @Override
    public final ClientRegistry getOptionalValue(ScoreContext context) {
        ClientRegistry registry = (ClientRegistry) this.source.get();
        // An absent source value, or no matching mapping, gives an absent result.
        if (registry.isPresent()) {
            Iterator iterator = scoreFor(context).mappings.iterator();
            ScoreMapping mapping;
            FloatRange range;
            do {
                if (!iterator.hasNext()) {
                    return Registries.ABSENT;
                }
                mapping = (ScoreMapping) iterator.next();
                ScoreBounds bounds = mapping.bounds;
                if (bounds == null) {
                    bounds = ScoreBounds.DEFAULT;
                }
                int lowerCase = Format.caseOf(bounds.lowerType);
                // Format.caseOf values 0 and 1 leave that side unbounded, so with both sides in
                // that case the range is ALL.
                if (lowerCase == 0 || lowerCase == 1) {
                    int upperCase = Format.caseOf(bounds.upperType);
                    if (upperCase == 0 || upperCase == 1) {
                        range = FloatRange.ALL;
                        // continue in a do-while jumps to the while test, and ALL contains every
                        // value, so this mapping matches at once.
                        continue;
                    }
                }
                int upperCase = Format.caseOf(bounds.upperType);
                if (upperCase != 0 && upperCase != 1) {
                    int lowerCase2 = Format.caseOf(bounds.lowerType);
                    if (lowerCase2 != 0 && lowerCase2 != 1) {
                        Float lowerValue = bounds.lowerValue;
                        int lowerKind = Format.caseOf(bounds.lowerType);
                        if (lowerKind == 0) {
                            lowerKind = 1;
                        }
                        int lowerBound = RuleMatcher.toBoundKind(lowerKind);
                        Float upperValue = bounds.upperValue;
                        int upperKind = Format.caseOf(bounds.upperType);
                        if (upperKind == 0) {
                            upperKind = 1;
                        }
                        int upperBound = RuleMatcher.toBoundKind(upperKind);
                        FloatRange all = FloatRange.ALL;
                        // With both sides set, a toBoundKind result of 1 makes the lower end
                        // closed and the upper end open; otherwise the lower end is open and the
                        // upper closed. Example: 0.5 and 1.0 with kind 1 give [0.5, 1.0), which
                        // matches 0.5 but not 1.0.
                        FloatBound lowerLimit = lowerBound == 1 ? new ClosedBound(lowerValue) : new OpenBound(lowerValue);
                        FloatBound upperLimit = upperBound == 1 ? new OpenBound(upperValue) : new ClosedBound(upperValue);
                        range = new FloatRange(lowerLimit, upperLimit);
                    } else {
                        Float upperValue = bounds.upperValue;
                        int upperKind = Format.caseOf(bounds.upperType);
                        if (upperKind == 0) {
                            upperKind = 1;
                        }
                        int i = RuleMatcher.toBoundKind(upperKind) - 1;
                        FloatRange all = FloatRange.ALL;
                        // With only an upper bound, kind 1 leaves it open, giving (-inf, upper);
                        // any other kind closes it.
                        if (i != 0) {
                            FloatBound negative = NegativeInfinity.INSTANCE;
                            ClosedBound closed = new ClosedBound(upperValue);
                            range = new FloatRange(negative, closed);
                        } else {
                            FloatBound negative = NegativeInfinity.INSTANCE;
                            OpenBound open = new OpenBound(upperValue);
                            range = new FloatRange(negative, open);
                        }
                    }
                } else {
                    Float lowerValue = bounds.lowerValue;
                    int lowerCase2 = Format.caseOf(bounds.lowerType);
                    if (lowerCase2 == 0) {
                        lowerCase2 = 1;
                    }
                    int i = RuleMatcher.toBoundKind(lowerCase2) - 1;
                    FloatRange all = FloatRange.ALL;
                    // With only a lower bound, kind 1 makes it closed, giving [lower, +inf); any
                    // other kind opens it.
                    if (i != 0) {
                        OpenBound open = new OpenBound(lowerValue);
                        FloatBound positive = PositiveInfinity.INSTANCE;
                        range = new FloatRange(open, positive);
                    } else {
                        ClosedBound closed = new ClosedBound(lowerValue);
                        FloatBound positive = PositiveInfinity.INSTANCE;
                        range = new FloatRange(closed, positive);
                    }
                }
            } while (!range.contains((Float) registry.get()));
            // Reached only when a range contains the value. Later mappings are not checked, so
            // mapping order matters.
            return ClientRegistry.of(mapping.score);
        }
        return Registries.ABSENT;
    }

    protected final ScoreResult scoreFor(ScoreContext context) {
        return scorer.extract(context);
    }
}

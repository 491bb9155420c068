/*
 * Suppresses a rule when its weighted score is below a threshold. The threshold comes from the
 * rule's ScoreContext and is a fixed float, the latest due entry of a schedule, or nothing. The
 * score is the weighted average of each ScoreProvider with nonzero weight and a present value. A
 * zero threshold, or no contributing provider, lets the rule through.
 */
package unnamed;

import j$.time.Instant;

import java.util.Set;

public final class ScoreThresholdFilter implements RuleFilter {
    private final Handler2 chimeStore;
    private final Set scoreProviders;

    public ScoreThresholdFilter(Handler2 chimeStore, Set scoreProviders) {
        this.chimeStore = chimeStore;
        this.scoreProviders = scoreProviders;
    }

    @Override
    public final boolean passes(NotificationRule rule) {
        ScoreContext context;
        // Only rules of type 2 carry their own ScoreContext; all others use the default context.
        if (rule.typeNumber == 2) {
            context = (ScoreContext) rule.payload;
        } else {
            context = ScoreContext.DEFAULT;
        }
        ScoreSource source = context.source;
        int sourceKind = (source == null ? ScoreSource.DEFAULT : source).kind;
        int branch;
        // Source kinds 0, 1 and 2 map to branches 3, 1 and 2. After the decrement, kind 1 reads a
        // fixed float, kind 2 reads a schedule, and kind 0 leaves the threshold at 0. Any other
        // kind throws a NullPointerException through throw null.
        if (sourceKind != 0) {
            if (sourceKind != 1) {
                if (sourceKind != 2) {
                    branch = 0;
                } else {
                    branch = 2;
                }
            } else {
                branch = 1;
            }
        } else {
            branch = 3;
        }
        if (branch == 0) {
            throw null;
        }
        branch--;
        float value = 0.0F;
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    throw new RuntimeException(null, null);
                }
            } else {
                Handler2 store = this.chimeStore;
                ScoreSource resolved = context.source;
                if (resolved == null) {
                    resolved = ScoreSource.DEFAULT;
                }
                ScoreSchedule schedule = resolved.kind == 2 ? (ScoreSchedule) resolved.payload : ScoreSchedule.DEFAULT;
                // latest starts as the default entry. If no due entry is at or after the default's
                // timestamp, the default's value is used. Among equal timestamps, the later entry
                // in iteration order wins.
                ScoreEntry latest = ScoreEntry.DEFAULT;
                Object storeValue = store.value;
                long now = Instant.now().toEpochMilli();
                // Picks the most recent entry that is not in the future.
                for (ScoreEntry entry : (Iterable<ScoreEntry>) schedule.entries) {
                    Timestamp timestamp = entry.timestamp;
                    if (timestamp == null) {
                        timestamp = Timestamp.DEFAULT;
                    }
                    long entryMillis = TimeUtil.toMillis(timestamp);
                    if (entryMillis <= now) {
                        Timestamp latestTimestamp = latest.timestamp;
                        if (latestTimestamp == null) {
                            latestTimestamp = Timestamp.DEFAULT;
                        }
                        if (entryMillis >= TimeUtil.toMillis(latestTimestamp)) {
                            latest = entry;
                        }
                    }
                }
                value = latest.value;
            }
        } else {
            ScoreSource resolved = context.source;
            if (resolved == null) {
                resolved = ScoreSource.DEFAULT;
            }
            if (resolved.kind == 1) {
                value = (Float) resolved.payload;
            }
        }
        double threshold = value;
        // A threshold of 0 skips the provider scan and lets the rule through.
        if (threshold != 0.0) {
            // Weighted average of all providers that have a value.
            double weightSum = 0.0;
            double weightedSum = 0.0;
            for (ScoreProvider provider : (Set<ScoreProvider>) this.scoreProviders) {
                double weight = provider.getWeight(context);
                if (weight != 0.0) {
                    ClientRegistry registry = provider.getOptionalValue(context);
                    if (registry.isPresent()) {
                        weightedSum += ((Float) registry.get()).floatValue() * weight;
                        weightSum += weight;
                    }
                }
            }
            ClientRegistry average;
            if (weightSum == 0.0) {
                average = Registries.ABSENT;
            } else {
                average = ClientRegistry.of(weightedSum / weightSum);
            }
            // Example: weights 1 and 3 with values 0.4 and 0.8 give (0.4 + 2.4) / 4 = 0.7. With a
            // threshold of 0.75 the rule is suppressed; with 0.7 it passes. A NaN average also
            // fails the >= test.
            if (average.isPresent() && !(((Double) average.get()).doubleValue() >= threshold)) {
                return false;
            }
        }
        return true;
    }
}

/*
 * A fluent builder for ScoringContext; both fields start at 0 until set, so build() without
 * useNow() gives a time of 0.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Builds a {@link ScoringContext}; the defaults use a 30-day half-life. */
public final class ScoringContextBuilder {
    private long nowMillis;
    private long halfLifeMillis;

    public ScoringContextBuilder useDefaults() {
        // 30 days is 2,592,000,000 ms.
        halfLifeMillis = TimeUnit.DAYS.toMillis(30);
        return this;
    }

    public ScoringContextBuilder useNow() {
        nowMillis = System.currentTimeMillis();
        return this;
    }

    public ScoringContext build() {
        return new ScoringContext(nowMillis, halfLifeMillis);
    }
}

/*
 * Lazily builds and caches the provider that get delegates to. The provider is rebuilt whenever
 * TimeSource.nowMillis() returns a value different from the one recorded at the last rebuild.
 */
package unnamed;

import j$.time.Duration;

public final class RefreshingSupplier implements FlagsProvider {
    private long lastRefreshMillis;
    private FlagsProvider cached = null;
    private final FlagsProvider loader;

    public RefreshingSupplier(FlagsProvider loader) {
        this.loader = loader;
    }

    private final boolean isExpired() {
        return cached == null || lastRefreshMillis != TimeSource.nowMillis();
    }

    // Rebuilds the wrapped supplier whenever the configured interval changes.
    @Override
    public final Object get() {
        if (isExpired()) {
            synchronized (this) {
                // Checked again under the lock so that threads that waited on it do not rebuild
                // the provider a second time.
                if (isExpired()) {
                    long now = TimeSource.nowMillis();
                    lastRefreshMillis = now;
                    FlagsProvider loader = this.loader;
                    // A positive value wraps the loader in an ExpiringProvider lasting that many
                    // milliseconds. Zero or a negative value uses the loader directly. Example:
                    // 60000 gives a 60-second duration.
                    if (now > 0L) {
                        Duration duration = Duration.ofMillis(now);
                        Preconditions2.checkArgument(!duration.isNegative() && !duration.isZero(), "duration (%s) must be > 0", duration);
                        this.cached = new ExpiringProvider(loader, NullSafe.fromDuration(duration));
                    } else {
                        this.cached = loader;
                    }
                }
            }
        }
        return this.cached.get();
    }
}

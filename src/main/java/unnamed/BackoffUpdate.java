/*
 * Function the backoff store applies to its current state. Kind 0 resets to the empty default; any
 * other kind reads the previous window from the current state, doubles it up to one day, and
 * builds a new state that starts now, in device uptime seconds, and records the current boot
 * count.
 */
package unnamed;

import android.os.SystemClock;
import java.util.function.Function;

/**
 * Update of the stored {@link BackoffState}: kind 0 clears the backoff after a good response,
 * kind 1 records a failure and starts (or doubles) the window during which calls are skipped.
 */
public final class BackoffUpdate implements Function<Object, Object> {
    private static final long FIRST_WINDOW_SECONDS = 60;
    /**
     * 86400 seconds, one day, caps the window.
     */
    private static final long MAX_WINDOW_SECONDS = 24 * 60 * 60;

    private final BackoffDatastore backoff;
    private final int kind;

    public BackoffUpdate(BackoffDatastore backoff, int kind) {
        this.backoff = backoff;
        this.kind = kind;
    }

    @Override
    public Object apply(Object current) {
        if (kind == 0) {
            return BackoffState.DEFAULT_INSTANCE;
        }
        // A value that is not a BackoffState counts as the empty default, so the first window is
        // 60 seconds.
        BackoffState state = current instanceof BackoffState ? (BackoffState) current : BackoffState.DEFAULT_INSTANCE;
        long window = FIRST_WINDOW_SECONDS;
        // The window doubles only when both ends are set and the previous window was positive: 60
        // becomes 120, then 240, and 50000 becomes 86400 rather than 100000.
        if (state.startUptime != null && state.endUptime != null) {
            long previous = state.endUptime.seconds - state.startUptime.seconds;
            if (previous > 0) {
                window = Math.min(previous * 2, MAX_WINDOW_SECONDS);
            }
        }
        // Whole seconds since boot; for example 125900 ms gives 125, and a 120-second window then
        // ends at 245.
        long now = SystemClock.elapsedRealtime() / 1000;
        ProtoBuilder<BackoffState> builder = new ProtoBuilder<>(BackoffState.DEFAULT_INSTANCE);
        builder.instance.bootCount = backoff.bootCount();
        builder.instance.startUptime = seconds(now);
        builder.instance.endUptime = seconds(now + window);
        return builder.build();
    }

    private static DurationProto seconds(long value) {
        ProtoBuilder<DurationProto> builder = new ProtoBuilder<>(DurationProto.DEFAULT_INSTANCE);
        builder.instance.seconds = value;
        return builder.build();
    }
}

/*
 * Captures a wall-clock stamp and an elapsed-realtime stamp at construction, and turns them into
 * timestamp and duration messages on demand. The duration uses the elapsed clock, so changes to
 * the wall clock do not skew it.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/** Timing of an attempt to show a survey: when it began and how long it has run. */
public final class ShowOutcome {
    private final long creationTime = System.currentTimeMillis();
    private final long startElapsed = SystemClock.elapsedRealtime();

    /** When the attempt began on the client, in whole seconds of wall-clock time. */
    public ClientContext getCreationTime() {
        ProtoBuilder builder = TimestampProto.DEFAULT_INSTANCE.newBuilder();
        // The builder's instance may still be shared; copyOnWrite gives the builder its own
        // mutable instance before the seconds field is written.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((TimestampProto) builder.instance).seconds = TimeUnit.MILLISECONDS.toSeconds(creationTime);
        return (TimestampProto) builder.build();
    }

    /** How long the attempt has run, in whole seconds. */
    public DurationProto getElapsedTime() {
        ProtoBuilder builder = DurationProto.DEFAULT_INSTANCE.newBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((DurationProto) builder.instance).seconds =
                TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - startElapsed);
        return (DurationProto) builder.build();
    }
}

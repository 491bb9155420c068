/*
 * Holds the player's pending-update bookkeeping and current playback state, and leaves three steps
 * to subclasses: choosing the window index after a seek, mapping a period position into a
 * timeline, and publishing the new state. All fields are public and mutable, so callers and
 * subclasses share them directly. The window index starts at -1 until one is recorded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies batches of timeline changes to the player state once all pending updates have arrived.
 */
public abstract class TimelineUpdater {
    /** Identifies a period of a timeline. */
    public interface PeriodId {
        /**
         * Identity of periods is asked through isSameAs; nothing here ties it to equals.
         */
        boolean isSameAs(PeriodId other);

        boolean isAdPeriod();
    }

    /** The playback state: timeline, current period and positions in microseconds. */
    public static final class PlaybackInfo {
        public final MediaTimeline timeline;
        public final PeriodId periodId;
        /**
         * Both positions are in microseconds, as the Us suffix marks, while the updater's
         * currentPosition field has no unit in its name.
         */
        public final long discontinuityPositionUs;
        public final long positionUs;

        public PlaybackInfo(MediaTimeline timeline, PeriodId periodId, long discontinuityPositionUs, long positionUs) {
            this.timeline = timeline;
            this.periodId = periodId;
            this.discontinuityPositionUs = discontinuityPositionUs;
            this.positionUs = positionUs;
        }
    }

    /**
     * The number of updates still expected before a batch may be applied.
     */
    public int pendingUpdates;
    /**
     * Holds meaning only while hasPendingSeek is true.
     */
    public int pendingSeekPosition;
    public boolean hasPendingSeek;
    public PlaybackInfo currentState;
    /**
     * -1 marks that no window index has been recorded yet.
     */
    public int currentWindowIndex = -1;
    public long currentPosition;
    /**
     * A raw list, so the type of its elements is not checked.
     */
    public final List mediaSourceHolders = new ArrayList();

    /**
     * The initial state becomes currentState as given; null is not rejected here.
     */
    protected TimelineUpdater(PlaybackInfo initialState) {
        this.currentState = initialState;
    }

    /** The window index to report after a seek. */
    public abstract int resolveWindowIndex();

    /** The position in {@code timeline} that {@code positionUs} in {@code periodId} maps to. */
    public abstract long resolvePosition(MediaTimeline timeline, PeriodId periodId, long positionUs);

    /** Publishes the new playback state. */
    public abstract void updatePlaybackState(PlaybackInfo state, int reason, boolean discontinuity,
            int discontinuityReason, long positionUs, int windowIndex);
}

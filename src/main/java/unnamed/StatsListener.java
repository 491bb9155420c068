/*
 * Plain mutable record of playback statistics with public fields and no methods, so whatever
 * handles player events updates these totals and flags directly.
 */
package unnamed;

/**
 * Collects playback statistics from player events: the last stats update, the output settings,
 * running totals of dropped and skipped frames, and the latest playback state.
 */
public class StatsListener {
    public Object lastUpdateValue;
    public OutputConfig outputConfig;
    public int totalDropped;
    public int totalSkipped;
    /** Set once the state 1 (idle) has been seen; never cleared. */
    public boolean sawFirstState;
    public int state;
}

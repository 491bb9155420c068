package unnamed;

/**
 * The schedule strategies of the notifications (GNP) graph's throttling: the graph binds one
 * scheduler per strategy in a map keyed by these constants.
 */
public enum krh {
    /** Spreads deliveries by a weighted average of the recent intervals. */
    WEIGHTED_AVERAGE_SCHEDULE
}

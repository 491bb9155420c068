package unnamed;

import java.util.Map;

/** Collects the signal statistics a loader sends with its report. */
public interface StatsSource {
    /** The collected statistics, keyed by their short signal names. */
    Map collectStats();
}

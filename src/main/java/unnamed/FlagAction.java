/*
 * Maps any flag to null, logging at info level under the Primes tag the step chosen by caseId,
 * followed by the flag's string form.
 */
package unnamed;

import android.util.Log;

/**
 * A Primes timer or snapshot step applied to the metric flag of a label, picked by case number:
 * 12 snapshots memory, 13 starts the latency timer, 14 stops it and 15 cancels it.
 */
public class FlagAction implements Mapper {
    private final int caseId;

    public FlagAction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object apply(Object flag) {
        String step;
        switch (caseId) {
            case 12:
                step = "snapshot_memory";
                break;
            case 13:
                step = "start_latency_timer";
                break;
            case 14:
                step = "stop_latency_timer";
                break;
            // Every case other than 12 to 14, not only 15, lands here and logs a cancel.
            default:
                step = "cancel_latency_timer";
                break;
        }
        Log.i("Primes", step + " " + flag);
        return null;
    }
}

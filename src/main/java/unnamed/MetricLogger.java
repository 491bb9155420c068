package unnamed;

/** Times metric-logged operations. */
public interface MetricLogger {
    /** Starts a timer for one operation. */
    Timer startTimer();
}

package unnamed;

/** Schedules timeouts for pending operations. */
public interface TimeoutScheduler {}

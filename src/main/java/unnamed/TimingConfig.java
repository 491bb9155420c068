package unnamed;

/** Timing settings (delays, timeouts) of a scheduler. */
public interface TimingConfig {}

package unnamed;

/** Heuristics about the device that a notification session is created with. */
public interface DeviceHeuristics {
}

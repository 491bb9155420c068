package unnamed;

/** Configuration of a flag rollout. */
public interface RolloutConfig {
}

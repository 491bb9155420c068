package unnamed;

/** Context a flag rollout is applied in. */
public interface RolloutContext {
}

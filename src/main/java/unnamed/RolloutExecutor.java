/*
 * One call applies a config to a list of flags in a given context and mode.
 */
package unnamed;

import java.util.List;

/** Applies flag rollouts to a list of flags. */
public interface RolloutExecutor {
    void apply(List flags, RolloutConfig config, RolloutContext context, RolloutMode mode);
}

/*
 * Holds the single mode DARK_LAUNCH, so a switch over it has one case.
 */
package unnamed;

/** How a flag rollout is applied; a dark launch computes it without taking effect. */
public enum RolloutMode {
    DARK_LAUNCH
}

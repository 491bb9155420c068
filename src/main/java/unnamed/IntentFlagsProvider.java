/*
 * Exposes a ReferrerIntentFactory through getGraph; that factory's isEnabled is the switch the pay
 * handlers check.
 */
package unnamed;

public interface IntentFlagsProvider {
    public ReferrerIntentFactory getGraph();
}

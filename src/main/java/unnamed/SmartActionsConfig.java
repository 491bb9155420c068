/*
 * Holds the action ids given at construction in a set and answers whether a given id is among
 * them.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The smart actions a screen offers, by action id; events for other actions are ignored. */
public final class SmartActionsConfig {
    private final Set<Integer> actionIds = new HashSet<>();

    public SmartActionsConfig(int... actionIds) {
        // Duplicate ids collapse into one entry; with no arguments the set stays empty and offers
        // returns false for every id.
        for (int id : actionIds) {
            this.actionIds.add(id);
        }
    }

    public boolean offers(int actionId) {
        return actionIds.contains(actionId);
    }
}

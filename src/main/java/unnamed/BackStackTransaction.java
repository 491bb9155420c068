/*
 * Collects fragments to remove and applies them to the manager's fragment list in one commit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Fragment transaction on a {@link SupportFragmentManager}; may be committed once. */
public final class BackStackTransaction extends SupportFragmentTransaction {
    private final SupportFragmentManager manager;
    private final List<SupportFragment> removals = new ArrayList<>();
    private boolean committed;

    public BackStackTransaction(SupportFragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public SupportFragmentTransaction remove(SupportFragment fragment) {
        // Removal is only recorded here; the manager's list stays untouched until commit.
        removals.add(fragment);
        return this;
    }

    @Override
    public void commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        // The flag is set before removing, so a second commit throws even if the first one failed
        // partway.
        committed = true;
        manager.fragments.removeAll(removals);
    }
}

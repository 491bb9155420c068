package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects fragment removals and commits them to the registry together. */
public final class FragmentTransactionRecord {
    private final FragmentRegistry registry;
    private final List<HostedFragment> removed = new ArrayList<>();
    private boolean committed;

    public FragmentTransactionRecord(FragmentRegistry registry) {
        this.registry = registry;
    }

    public FragmentTransactionRecord remove(HostedFragment fragment) {
        removed.add(fragment);
        return this;
    }

    /** Applies the removals once; a second commit throws. */
    public void commit(boolean allowStateLoss, boolean now) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        registry.removeFragments(new ArrayList<>(removed), allowStateLoss);
    }
}

/*
 * Thin adapter over FragmentTransactionRecord. add with a tag uses container 0, the three-argument
 * b queues a replace, and the no-argument b commits through commit(false, true). The builders
 * return this same transaction, so calls chain.
 */
package unnamed;

/**
 * A fragment transaction as the screens use it: {@link #add(BaseFragment, String)} adds a
 * fragment without a container, b(int, fragment, tag) replaces what a container shows, and b()
 * commits.
 */
public class FragmentTransaction extends FragmentTransactionRecord {
    public FragmentTransaction(FragmentManager manager) {
        super(manager);
    }

    /** Adds a fragment that has no view in the host (container id 0). */
    public FragmentTransaction add(BaseFragment fragment, String tag) {
        add(0, fragment, tag);
        return this;
    }

    /** Replaces the fragments shown in {@code containerId} by {@code fragment}. */
    public FragmentTransaction b(int containerId, BaseFragment fragment, String tag) {
        replace(containerId, fragment, tag);
        return this;
    }

    /** Commits the transaction. */
    public int b() {
        return commit();
    }
}

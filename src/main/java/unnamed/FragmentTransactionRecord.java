/*
 * Collects operations as four-slot arrays holding a replace flag, container id, fragment and tag,
 * and keeps removals in a separate list. Commit applies the removals first and then the operations
 * in the order they were queued. A record built on a FragmentRegistry only forwards its removals.
 * One built on a FragmentManager drives that manager's add, remove and findContainer, and parks
 * operations in its pending list while a parent fragment is still building its view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment transaction on one manager: the replace and add operations collected until commit,
 * which runs them in order.
 */
public class FragmentTransactionRecord {
    /**
     * Exactly one of manager and registry is non-null, fixed by the constructor used.
     */
    public final FragmentManager manager;
    /** Set instead of manager for a transaction of removals on a {@link FragmentRegistry}. */
    private final FragmentRegistry registry;
    private final List<HostedFragment> removed = new ArrayList<>();
    /**
     * run unpacks each entry by position, so the slot order must stay {Boolean, Integer,
     * BaseFragment, String}.
     */
    final List<Object[]> ops = new ArrayList<>();
    /**
     * Set before any work, so even a commit that throws cannot be repeated.
     */
    boolean committed;

    public FragmentTransactionRecord(FragmentManager manager) {
        this.manager = manager;
        this.registry = null;
    }

    public FragmentTransactionRecord(FragmentRegistry registry) {
        this.manager = null;
        this.registry = registry;
    }

    public FragmentTransactionRecord remove(HostedFragment fragment) {
        removed.add(fragment);
        return this;
    }

    /** Puts fragment into containerId after removing every fragment already shown there. */
    public FragmentTransactionRecord replace(int containerId, BaseFragment fragment, String tag) {
        // Nothing is checked or attached until commit.
        ops.add(new Object[] {Boolean.TRUE, containerId, fragment, tag});
        return this;
    }

    /** Adds fragment to containerId, leaving fragments already there in place. */
    public FragmentTransactionRecord add(int containerId, BaseFragment fragment, String tag) {
        ops.add(new Object[] {Boolean.FALSE, containerId, fragment, tag});
        return this;
    }

    /**
     * Runs the operations now. A transaction commits once; a second commit throws.
     *
     * @param allowStateLoss accepted for the caller's sake; state is never saved here
     * @param now accepted for the caller's sake; the operations run at once (those of a parent
     *     fragment still making its view run once it exists)
     */
    public int commit(boolean allowStateLoss, boolean now) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        if (registry != null) {
            // Only removals reach the registry, and allowStateLoss passes through; queued add and
            // replace operations are not run on this path.
            registry.removeFragments(new ArrayList<>(removed), allowStateLoss);
            return 0;
        }
        for (HostedFragment fragment : removed) {
            // Removals come before additions, and each removed fragment is cast to BaseFragment,
            // so each must be one.
            manager.remove((BaseFragment) fragment);
        }
        for (Object[] op : ops) {
            // Checked once per operation at commit time; deferred operations replay in their
            // original order through runPending.
            if (manager.parent != null && manager.parent.creatingView) {
                // The parent fragment is making its view: the operation runs once it exists.
                manager.pending.add(op);
            } else {
                run(manager, op);
            }
        }
        return 0;
    }

    /** Runs one operation: places the fragment, builds its view into the container and starts it. */
    static void run(FragmentManager manager, Object[] op) {
        boolean replace = (Boolean) op[0];
        int containerId = (Integer) op[1];
        BaseFragment fragment = (BaseFragment) op[2];
        String tag = (String) op[3];
        if (replace) {
            // getFragments is a copy, so removing inside this loop is allowed; if container 3
            // holds A and B, both go before the new fragment is added.
            for (BaseFragment old : manager.getFragments()) {
                if (old.containerId == containerId) {
                    manager.remove(old);
                }
            }
        }
        // The fragment is listed and attached before the container lookup, so it is already in the
        // manager if that lookup throws.
        manager.add(fragment, containerId, tag);
        // Container 0 marks a headless fragment, so no view is built.
        if (containerId != 0) {
            View container = manager.findContainer(containerId);
            if (!(container instanceof ViewGroup)) {
                // For example, id 255 is reported as 0xff.
                throw new IllegalArgumentException(
                        "No view found for id 0x" + Integer.toHexString(containerId));
            }
            fragment.performCreateView((ViewGroup) container, true);
        }
        // The host is running, so the fragment starts at once.
        fragment.onStart();
    }

    public int commit() {
        // The plain form passes no state loss and immediate run; the flags only take effect on the
        // registry path, where allowStateLoss is forwarded.
        return commit(false, true);
    }
}

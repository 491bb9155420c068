/*
 * Keeps fragments in insertion order in a plain list, so lookups scan from the newest end and
 * return the latest match. FragmentTransactionRecord operations call add, remove and findContainer
 * here. Operations committed while a parent fragment builds its view wait in pending until
 * runPending replays them. The host and parent fields are copied into each fragment as it is
 * added.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the fragments of one host (an activity or a parent fragment): those added by committed
 * transactions and those inflated from {@code <fragment>} tags in a layout. Finds them by the id
 * they were placed under.
 */
public class FragmentManager implements FragmentManagerHandle {
    /**
     * Oldest first; add appends without a duplicate check and remove drops the entry.
     */
    final List<BaseFragment> fragments = new ArrayList<>();
    /** The activity that hosts these fragments, directly or through a parent fragment. */
    ap host;
    /** The fragment whose children these are, or null for the activity's own manager. */
    BaseFragment parent;

    /**
     * Returns the most recently added fragment placed under this id (or container id), as the
     * fragment class the caller expects.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseFragment> T findFragmentById(int id) {
        // The newest match wins, and a match on either fragmentId or containerId counts; asking
        // for 0 can return a fragment added without a container, because those get containerId 0.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            BaseFragment fragment = fragments.get(i);
            if (fragment.fragmentId == id || fragment.containerId == id) {
                return (T) fragment;
            }
        }
        // Null when nothing matches; the unchecked cast means a wrong expected type fails with
        // ClassCastException at the caller.
        return null;
    }

    /** Told when the back stack changes. */
    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    final List<OnBackStackChangedListener> backStackListeners = new ArrayList<>();

    /**
     * Adds a listener told when the back stack changes. These managers keep no back stack (no
     * transaction adds to one), so it is not called yet.
     */
    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
        backStackListeners.add(listener);
    }

    /** Starts a transaction on this manager. */
    public FragmentTransaction beginTransaction() {
        // Each call makes a separate transaction that does nothing until it commits.
        return new FragmentTransaction(this);
    }

    /** Same as {@link #beginTransaction()}. */
    public FragmentTransaction a() {
        return beginTransaction();
    }

    /** Returns the most recently added fragment with this tag, as the class the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends BaseFragment> T findFragmentByTag(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            BaseFragment fragment = fragments.get(i);
            // A null tag never matches, not even fragments whose tag is null.
            if (tag != null && tag.equals(fragment.tag)) {
                return (T) fragment;
            }
        }
        return null;
    }

    /** Same as {@link #findFragmentByTag}. */
    @Override
    public BaseFragment findByTag(String tag) {
        return findFragmentByTag(tag);
    }

    /** The fragments currently held, oldest first. */
    public List<BaseFragment> getFragments() {
        // A copy, so run can remove fragments while it iterates the result during a replace.
        return new ArrayList<>(fragments);
    }

    final void add(BaseFragment fragment, int containerId, String tag) {
        // Each fragment takes this manager's host and parent, so the children of a parent fragment
        // point at the same host.
        fragment.activity = host;
        fragment.parentFragment = parent;
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragment.fragmentManager = this;
        fragments.add(fragment);
        // onAttach runs only when a host is set; without one the fragment is only recorded.
        if (host != null) {
            fragment.onAttach((android.content.Context) host);
        }
    }

    /** Operations of transactions committed before the parent fragment's view existed. */
    final List<Object[]> pending = new ArrayList<>();

    /** Runs the operations that waited for the parent fragment's view. */
    final void runPending() {
        // Copied and then cleared, so anything queued while these run waits for a later call and
        // does not change the list being iterated.
        List<Object[]> ops = new ArrayList<>(pending);
        pending.clear();
        for (Object[] op : ops) {
            FragmentTransactionRecord.run(this, op);
        }
    }

    /** Removes the fragment and takes its view out of the container it was shown in. */
    final void remove(BaseFragment fragment) {
        // A fragment not in the list is still torn down; List.remove just returns false.
        fragments.remove(fragment);
        View view = fragment.getView();
        // Headless fragments have no view, and a view whose parent is not a ViewGroup stays where
        // it is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.performDestroyView();
        fragment.onDetach();
    }

    /** The view of the host in which a container id is looked up. */
    final View findContainer(int containerId) {
        // Child managers search the parent fragment's view, which is null until that view exists;
        // this is why commits made during its creation are deferred.
        if (parent != null) {
            View parentView = parent.getView();
            return parentView == null ? null : parentView.findViewById(containerId);
        }
        // The host's views are searched; with no host the result is null, and run turns that into
        // an IllegalArgumentException.
        return host == null ? null : host.findViewById(containerId);
    }
}

/*
 * Runs a small fragment view lifecycle for a host activity. performCreateView builds and
 * optionally attaches the view, dispatchViewCreated tells layout-inflated children and then this
 * fragment, and performDestroyView tears children down before this fragment. The inflater from
 * onGetLayoutInflater carries ChildFactory, which turns each fragment tag met during inflation
 * into a child registered with the lazily made child manager and queued until the parent
 * dispatches. Fragment and view states are ordered ints that the pause, stop and destroy steps
 * only ever lower.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment with a view: the host activity inflates it through {@link #onCreateView} into a
 * container, then calls {@link #onViewCreated} once the view is attached. {@code <fragment>} tags
 * in its layout become child fragments in {@link #getChildFragmentManager()}, each with its own
 * view in place of the tag.
 */
public class BaseFragment extends am {
    /**
     * Set by performCreateView and cleared by performDestroyView; several steps treat null here as
     * having no view.
     */
    View view;
    /**
     * Id taken from a layout tag; 0 means none, and getId then falls back to the container id.
     */
    int fragmentId;
    FragmentManager fragmentManager;
    /**
     * Made on the first getChildFragmentManager call; performCreateView and performDestroyView
     * skip it while it is null.
     */
    private FragmentManager childFragmentManager;
    /** True while onCreateView runs: child transactions committed then wait for the view. */
    boolean creatingView;
    /** Children inflated from the layout whose onViewCreated waits for this view to attach. */
    private final List<BaseFragment> pendingChildren = new ArrayList<>();

    public BaseFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    /** The result of an activity started from this fragment's activity. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    /** Attached to its host: the context is the host activity, told as well to onAttach(Activity). */
    public void onAttach(Context context) {
        if (context instanceof Activity) {
            onAttach((Activity) context);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    /** The fragment became visible: its host runs it once the fragment's view is in place. */
    public void onStart() {
    }

    /** The inflater of the fragment's view: the host's, turning {@code <fragment>} tags into children. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh clone on each call keeps the child factory off the activity's own inflater.
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        inflater.setFactory2(new ChildFactory());
        return inflater;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** The view's saved state (null when there is none) has been given back to it. */
    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void setRetainInstance(boolean retain) {
    }

    /** Lifecycle states of the fragment and of its view, in the order they are reached. */
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    /** The fragment's lifecycle state. */
    int lifecycleState = INITIALIZED;
    /** The lifecycle state of the fragment's view; DESTROYED while it has none. */
    int viewLifecycleState = DESTROYED;
    /** Runs once when the postponed enter transition may start; null if none waits. */
    Runnable startTransitionListener;

    public final int getLifecycleState() {
        return lifecycleState;
    }

    public final int getViewLifecycleState() {
        return viewLifecycleState;
    }

    /** Sets what runs when the postponed enter transition may start. */
    public final void setStartTransitionListener(Runnable listener) {
        this.startTransitionListener = listener;
    }

    /**
     * Starts the postponed enter transition: the waiting listener runs once and is cleared.
     * calledDirectly tells whether this runs from the fragment's own code rather than a post.
     */
    public final void callStartTransitionListener(boolean calledDirectly) {
        // Cleared before running, so a listener that starts the transition again, or a second
        // call, does not run it twice.
        Runnable listener = startTransitionListener;
        startTransitionListener = null;
        if (listener != null) {
            listener.run();
        }
    }

    /** Pause step of the view: its lifecycle moves down from RESUMED to STARTED. */
    public final void _lambda$performPause$0$android_support_v4_app_Fragment() {
        // The > test only ever lowers the state: RESUMED becomes STARTED while CREATED stays
        // CREATED; without a view, the view state is left untouched.
        if (view != null && viewLifecycleState > STARTED) {
            viewLifecycleState = STARTED;
        }
    }

    /** Pause step of the fragment: its lifecycle moves down from RESUMED to STARTED. */
    public final void _lambda$performPause$1$android_support_v4_app_Fragment() {
        if (lifecycleState > STARTED) {
            lifecycleState = STARTED;
        }
    }

    /** Stop step of the view: its lifecycle moves down to CREATED. */
    public final void _lambda$performStop$0$android_support_v4_app_Fragment() {
        // Same rule one step lower: STARTED or RESUMED become CREATED, while DESTROYED stays.
        if (view != null && viewLifecycleState > CREATED) {
            viewLifecycleState = CREATED;
        }
    }

    /** Stop step of the fragment: its lifecycle moves down to CREATED. */
    public final void _lambda$performStop$1$android_support_v4_app_Fragment() {
        if (lifecycleState > CREATED) {
            lifecycleState = CREATED;
        }
    }

    /** Destroy step of the view: the view's lifecycle ends. */
    public final void _lambda$performDestroyView$0$android_support_v4_app_Fragment() {
        viewLifecycleState = DESTROYED;
    }

    /** Destroy step of the fragment: its lifecycle ends. */
    public final void _lambda$performDestroy$0$android_support_v4_app_Fragment() {
        lifecycleState = DESTROYED;
    }

    /** The fragment's root view, or null before onCreateView or after it was removed. */
    public final View getView() {
        return view;
    }

    /** The host activity, or null while detached. */
    public final ap getActivity() {
        return getActivity_2();
    }

    public final ap getHostActivity() {
        return getActivity_2();
    }

    public Context getContext() {
        return getActivity_2();
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final void setArguments(Bundle args) {
        this.arguments = args;
    }

    public final boolean isAdded() {
        return activity != null;
    }

    public final int getId() {
        // For example, a fragment from a layout tag with an id returns that id, while one with
        // fragmentId 0 returns its containerId.
        return fragmentId != 0 ? fragmentId : containerId;
    }

    public final String getTag() {
        return tag;
    }

    public final FragmentManager getParentFragmentManager() {
        return fragmentManager;
    }

    /** The manager of the fragments nested in this one. */
    public final FragmentManager getChildFragmentManager() {
        // The host and parent are fixed when the manager is first made, and every later call
        // returns that same manager.
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager();
            childFragmentManager.host = activity;
            childFragmentManager.parent = this;
        }
        return childFragmentManager;
    }

    /**
     * Builds the view into container. With attach the view is added to the container first, and
     * then the children from the layout and this fragment get onViewCreated in that order.
     */
    final View performCreateView(ViewGroup container, boolean attach) {
        LayoutInflater inflater = onGetLayoutInflater(null);
        // Reset in finally, so a throwing onCreateView does not leave the flag set.
        creatingView = true;
        try {
            view = onCreateView(inflater, container, null);
        } finally {
            creatingView = false;
        }
        // Without a view, pending child transactions stay queued.
        if (view != null && childFragmentManager != null) {
            // Transactions committed while the view was being made run now that it exists.
            childFragmentManager.runPending();
        }
        // With attach false, the caller places the view itself, as ChildFactory's inflater does,
        // and onViewCreated waits until the parent fragment dispatches.
        if (view != null && attach) {
            container.addView(view);
            dispatchViewCreated();
        }
        return view;
    }

    final void dispatchViewCreated() {
        // Copying and clearing first means each queued child is dispatched once; children queued
        // during these callbacks wait for a later dispatch.
        List<BaseFragment> children = new ArrayList<>(pendingChildren);
        pendingChildren.clear();
        for (BaseFragment child : children) {
            // Children go first, so when this fragment's onViewCreated runs, the child fragments
            // of its layout already have their views set up.
            child.dispatchViewCreated();
        }
        if (view != null) {
            onViewCreated(view, null);
            onViewStateRestored(null);
        }
    }

    final void performDestroyView() {
        // Children's views are torn down before this fragment's onDestroyView runs.
        if (childFragmentManager != null) {
            for (BaseFragment child : childFragmentManager.getFragments()) {
                child.performDestroyView();
            }
        }
        onDestroyView();
        // Cleared only after onDestroyView, so that callback can still reach the view.
        view = null;
    }

    /** Turns {@code <fragment android:name=... android:id=...>} into a child fragment's view. */
    private final class ChildFactory implements LayoutInflater.Factory2 {
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            // Returning null lets the inflater create every non-fragment tag itself.
            if (!"fragment".equals(name)) {
                return null;
            }
            // The class comes from android:name, or else from an unprefixed class attribute.
            String className = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
            if (className == null) {
                className = attrs.getAttributeValue(null, "class");
            }
            // Without an id attribute, the id is View.NO_ID and the child's view keeps its own id.
            int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID);
            // The cast throws ClassCastException when the named class is not a BaseFragment.
            BaseFragment child = (BaseFragment) am.instantiate(context, className, null);
            FragmentManager children = getChildFragmentManager();
            // Added with container id 0 and the tag's android:tag value, which may be null.
            children.add(child, 0, attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tag"));
            // Set after add, so getId reports the layout id rather than falling back to the
            // container id.
            child.fragmentId = id;
            // attach is false because the inflater itself puts the returned view into the parent;
            // a parent that is not a ViewGroup gives a null container.
            View childView = child.performCreateView(
                    parent instanceof ViewGroup ? (ViewGroup) parent : null, false);
            if (childView == null) {
                // The tag is replaced by the child's view, so a child that makes none is rejected.
                throw new IllegalStateException("Fragment " + className + " did not create a view.");
            }
            if (id != View.NO_ID) {
                childView.setId(id);
            }
            // Queued so this child's onViewCreated runs when this fragment dispatches, after its
            // whole layout exists.
            pendingChildren.add(child);
            return childView;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            // The parentless overload passes a null parent, so the child is built with a null
            // container.
            return onCreateView(null, name, context, attrs);
        }
    }
}

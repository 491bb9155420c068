package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A support fragment with a view: subclasses build it in {@link #onCreateView}; the fragment keeps
 * it in {@link #mView}, along with the view that had focus and the alpha the view is given after
 * creation, and receives the lifecycle callbacks of its host.
 */
public class BaseFragment extends am {
    /** The fragment's view, or null before it is created and after it is destroyed. */
    public View mView;
    private View focusedView;
    private float postOnViewCreatedAlpha = 1f;
    private boolean startTransitionPending;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public View getView() {
        return mView;
    }

    /** The view; fails when the fragment has none. */
    public final View requireView() {
        if (mView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return mView;
    }

    public void setFocusedView(View view) {
        focusedView = view;
    }

    public View getFocusedView() {
        return focusedView;
    }

    public float getPostOnViewCreatedAlpha() {
        return postOnViewCreatedAlpha;
    }

    /** Notes whether a postponed enter transition is still waiting to start. */
    public void callStartTransitionListener(boolean pending) {
        startTransitionPending = pending;
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
        mView = null;
        focusedView = null;
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }
}

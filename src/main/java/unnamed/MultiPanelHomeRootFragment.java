/*
 * Hosts the second home screen's root page as an empty frame and owns one peer for its lifetime.
 * From attach on, each DialogEvent finishes the activity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The root page of the second home screen; its peer knows the page that hosts the tutorial. It
 * holds nothing to close: back, which its screen sends it as a dialog event, leaves the screen as
 * the platform's back does.
 */
public class MultiPanelHomeRootFragment extends BaseFragment {
    public static final String TAG = "multi_panel_home_root";

    /**
     * Created along with the fragment, so peer() always hands back this same instance.
     */
    private final MultiPanelHomeRootFragmentPeer peer = new MultiPanelHomeRootFragmentPeer();

    public MultiPanelHomeRootFragmentPeer peer() {
        return peer;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Bound after super.onAttach, when the fragment has its activity. Each DialogEvent
        // finishes that activity with its exit transition.
        ComponentBinder.bind(this, DialogEvent.class, event -> getActivity().finishAfterTransition());
    }

    /** The page's view: a plain frame (its code reads no view of it). */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The frame uses the inflater's context and is not attached to container.
        return new FrameLayout(inflater.getContext());
    }
}

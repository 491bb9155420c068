package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The root page of the second home screen; its peer knows the page that hosts the tutorial. */
public class MultiPanelHomeRootFragment extends BaseFragment {
    public static final String TAG = "multi_panel_home_root";

    private final MultiPanelHomeRootFragmentPeer peer = new MultiPanelHomeRootFragmentPeer();

    public MultiPanelHomeRootFragmentPeer peer() {
        return peer;
    }

    /** The page's view: a plain frame (its code reads no view of it). */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}

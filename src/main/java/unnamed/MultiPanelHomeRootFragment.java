package unnamed;

/** The root page of the second home screen; its peer knows the page that hosts the tutorial. */
public class MultiPanelHomeRootFragment extends BaseFragment {
    public static final String TAG = "multi_panel_home_root";

    private final MultiPanelHomeRootFragmentPeer peer = new MultiPanelHomeRootFragmentPeer();

    public MultiPanelHomeRootFragmentPeer peer() {
        return peer;
    }
}

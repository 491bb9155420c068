/*
 * Holds the root page's logger and a public reference to the tutorial host page, which starts out
 * null.
 */
package unnamed;

/** The behaviour of the second home screen's root page: the page hosting its tutorial, or null. */
public final class MultiPanelHomeRootFragmentPeer {
    public static final Logger logger =
            Logger.create("com/google/android/apps/nbu/paisa/user/homescreen/ui/root/MultiPanelHomeRootFragmentPeer");

    public BaseFragment tutorialHostFragment;
}

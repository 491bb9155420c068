/*
 * Fragment that wraps the tutorial mixin in a Peer at construction; peer() hands back that same
 * Peer, whose public final field exposes the mixin.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.homescreen.ui.tutorial.HomescreenTutorialMixin;

/** The page that shows the home screen's tutorial; its peer holds the tutorial's mixin. */
public class TutorialHostFragment extends BaseFragment {
    private final Peer peer;

    public TutorialHostFragment(HomescreenTutorialMixin tutorialMixin) {
        this.peer = new Peer(tutorialMixin);
    }

    public Peer peer() {
        return peer;
    }

    public static final class Peer {
        public final HomescreenTutorialMixin tutorialMixin;

        /**
         * Package-private, so only code in this package, such as the fragment, can create a Peer.
         */
        Peer(HomescreenTutorialMixin tutorialMixin) {
            this.tutorialMixin = tutorialMixin;
        }
    }
}

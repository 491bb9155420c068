/*
 * Static factory tying a PackedPhoneNumberFragment to a FragmentComponentManager whose every
 * component request yields a new entry point, and that entry point builds a new
 * PackedPhoneNumberFragmentPeer.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.oobe.streamlined.ui.packedphonenumber.PackedPhoneNumberFragment;

/** Component managers of peered fragments. */
public final class FragmentComponentManagers {
    private FragmentComponentManagers() {
    }

    /** The packed phone number page's manager: its component builds the page's peer. */
    public static FragmentComponentManager create(PackedPhoneNumberFragment fragment) {
        return new FragmentComponentManager(
                () -> (PackedPhoneNumberFragmentEntryPoint) () -> new PackedPhoneNumberFragmentPeer(fragment));
    }
}

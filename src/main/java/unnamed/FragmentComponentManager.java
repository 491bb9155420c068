package unnamed;

import com.google.android.apps.nbu.paisa.payments.upi.mockui.UpiMockFragment;

/** The component manager of a peered fragment: its component builds the fragment's peer. */
public final class FragmentComponentManager implements ComponentHolder {
    private final UpiMockFragment fragment;

    private FragmentComponentManager(UpiMockFragment fragment) {
        this.fragment = fragment;
    }

    public static FragmentComponentManager of(UpiMockFragment fragment) {
        return new FragmentComponentManager(fragment);
    }

    @Override
    public Object component() {
        UpiMockFragmentComponent component = () -> new UpiMockFragmentPeer(fragment);
        return component;
    }
}

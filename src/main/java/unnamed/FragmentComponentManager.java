/*
 * Wraps a supplier that makes a component on each call, and component and generatedComponent both
 * go through it, so no component is cached. The of factory binds a UpiMockFragment.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.payments.upi.mockui.UpiMockFragment;

import java.util.function.Supplier;

/** The component manager of a peered fragment: its component builds the fragment's peer. */
public final class FragmentComponentManager implements ComponentHolder, AndroidInjector {
    private final Supplier<Object> factory;

    FragmentComponentManager(Supplier<Object> factory) {
        this.factory = factory;
    }

    public static FragmentComponentManager of(UpiMockFragment fragment) {
        // The outer lambda makes the component; the inner one builds a new UpiMockFragmentPeer
        // each time it is called.
        return new FragmentComponentManager(() -> (UpiMockFragmentComponent) () -> new UpiMockFragmentPeer(fragment));
    }

    @Override
    public Object component() {
        return factory.get();
    }

    @Override
    public Object generatedComponent() {
        return component();
    }
}

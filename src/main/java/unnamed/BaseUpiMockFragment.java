/*
 * Mirrors the fragment's create, start and resume steps into its own lifecycle registry after the
 * framework has handled each one. onCreate and onResume are reported automatically. Start, view
 * creation and detach happen only when the subclass's overrides call the matching Peer method, so
 * a subclass that skips onStartPeer leaves the registry without a start event.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the mock UPI entry fragment (a platform fragment, which the host activity's layout
 * declares). It keeps the host context from onAttach, builds the fragment's component once, and
 * gives the subclass the framework's callbacks as on...Peer methods to call from its own.
 */
public abstract class BaseUpiMockFragment extends Fragment {
    /** The context the fragment is attached to; null before onAttach and after onDetach. */
    protected Context hostContext;
    protected final FragmentTracer tracer = new FragmentTracer(this);
    private final LifecycleRegistry2 fragmentLifecycle = new LifecycleRegistry2(this);
    /**
     * Cached after the first getComponent; if the holder yields null, the next call builds it
     * again.
     */
    private Object component;

    /** The manager whose component builds this fragment's peer. */
    protected abstract ComponentHolder createComponentHolder();

    /** The fragment's component, built on first use. */
    public final Object getComponent() {
        if (component == null) {
            component = createComponentHolder().component();
        }
        return component;
    }

    /** The framework's lifecycle steps of this fragment. */
    public Lifecycle getLifecycle() {
        return fragmentLifecycle;
    }

    @Override
    public void onAttach(Context context) {
        // Set before calling super, so hostContext is non-null while the framework's attach runs.
        hostContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentLifecycle.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentLifecycle.onResume();
    }

    protected final void onCreateViewPeer(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only gives the platform's onCreateView its turn; its return value is not passed back, so
        // the subclass supplies the view it returns.
        super.onCreateView(inflater, container, savedInstanceState);
    }

    protected final void onViewCreatedPeer(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected final void onStartPeer() {
        super.onStart();
        fragmentLifecycle.onStart();
    }

    protected final void onDetachPeer() {
        super.onDetach();
        // Cleared after super.onDetach, so hostContext stays readable until the framework's detach
        // work finishes.
        hostContext = null;
    }
}

/*
 * Bridges a fragment's framework callbacks to its component and to a lifecycle registry. The
 * attach context is recorded first in onAttach and cleared last in onDetachInternal. The component
 * is built on the first generatedComponent call and reused after that. Each inflater handed out is
 * cloned so that its views see a fresh ViewPeersComponent. Subclasses call the final ...Internal
 * methods, which run the base class's step and, for start, then advance the registry.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Base of the fragments whose behaviour lives in a peer built by their component. It keeps the
 * context the fragment is attached to, builds the component once from the subclass's manager and
 * gives the subclass the framework's steps as ...Internal methods to call from its traced ones.
 */
public abstract class PeeredFragment extends BaseFragment implements ComponentManagerHolder {
    /** The context the fragment is attached to; null before onAttach and after onDetach. */
    protected Context componentContext;
    /**
     * Built with this fragment during field initialization, before this class's constructor body
     * runs.
     */
    protected final FragmentTracer tracer = new FragmentTracer(this);
    /**
     * The registry getLifecycle returns. In this class it is advanced only by onAttach (create)
     * and onStartInternal (start).
     */
    private final LifecycleRegistry2 fragmentLifecycle = new LifecycleRegistry2(this);
    /**
     * The cached component; null until the first generatedComponent call.
     */
    private Object component;

    /** The manager whose component builds this fragment's peer. */
    protected abstract AndroidInjector createComponentManager();

    /** The host context as the fragment's views see it. */
    public abstract Context getWrappedContext();

    @Override
    public final Object generatedComponent() {
        // The manager is created and asked for its component only when nothing is cached yet;
        // later calls return that same object.
        if (component == null) {
            component = createComponentManager().generatedComponent();
        }
        return component;
    }

    /** The framework's lifecycle steps of this fragment. */
    public Lifecycle getLifecycle() {
        return fragmentLifecycle;
    }

    /** The host's inflater, in a context that gives the fragment's views their component. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call clones the inflater into a new ComponentContext with a new
        // ViewPeersComponent, so two inflations do not share that component. The clone keeps the
        // host inflater's context as its base.
        return inflater.cloneInContext(new ComponentContext(inflater.getContext(), new ViewPeersComponent()));
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so that anything running during the base step can already
        // read componentContext.
        componentContext = context;
        super.onAttach(context);
        // The registry enters create only after the base attach has finished, and no saved state
        // is passed.
        fragmentLifecycle.onCreate(null);
    }

    protected final void onCreateViewInternal(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
    }

    protected final void onStartInternal() {
        super.onStart();
        // Start reaches the registry after the base step, so observers see a fragment that has
        // already started.
        fragmentLifecycle.onStart();
    }

    protected final void onDetachInternal() {
        super.onDetach();
        // Cleared after the base detach, so the context is still set while that step runs.
        componentContext = null;
    }
}

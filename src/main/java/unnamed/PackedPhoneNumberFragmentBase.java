/*
 * Gives the page's fragment a remembered attach context, plus final wrappers that run the base
 * fragment's create-view, view-created and detach steps, so the subclass can place its own logic
 * around them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the packed phone number page: a {@link PeeredFragment} under the names its subclass
 * calls (the attached context, the trace manager and the callSuper... steps).
 */
public abstract class PackedPhoneNumberFragmentBase extends PeeredFragment {
    /** The context the fragment is attached to; null before onAttach and after onDetach. */
    protected Context attachedContext;
    /**
     * This is the same tracer object the base fragment holds, under the name the subclass uses.
     */
    protected final FragmentTracer traceManager = tracer;

    @Override
    protected abstract FragmentComponentManager createComponentManager();

    @Override
    public void onAttach(Context context) {
        // The context is set before the base attach runs, so anything that attach triggers can
        // already see it.
        attachedContext = context;
        super.onAttach(context);
    }

    protected final void callSuperOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreateViewInternal(inflater, container, savedInstanceState);
    }

    protected final void callSuperOnViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected final void callSuperOnDetach() {
        onDetachInternal();
        // The context is cleared only after the base detach work, so that work can still use it.
        attachedContext = null;
    }
}

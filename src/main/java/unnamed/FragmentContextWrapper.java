/*
 * Wraps a base context and intercepts requests for the layout inflater, handing out one inflater
 * cloned into this wrapper so that inflated views get the wrapper as their context. Every other
 * service name goes to the base context unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * The context of a peered fragment: views inflated through it stop their walk up the context
 * chain here (it is a host context, a boundary and a marker) and find a fragment context, and
 * inflaters asked from it inflate into this context.
 */
public class FragmentContextWrapper extends ContextWrapper
        implements TikTokFragmentContext, TikTokContext, HostContext, ContextBoundary, ContextMarker {
    private LayoutInflater inflater;

    public FragmentContextWrapper(Context base) {
        super(base);
    }

    /** Wraps the context of {@code parentInflater}; inflaters from here are clones of it. */
    public FragmentContextWrapper(LayoutInflater parentInflater) {
        super(parentInflater.getContext());
        // The clone keeps the parent inflater's factories, but this wrapper becomes the inflation
        // context.
        this.inflater = parentInflater.cloneInContext(this);
    }

    @Override
    public Object getSystemService(String name) {
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                // Made on the first request and then reused; it is cloned from the base context
                // because LayoutInflater.from(this) would call back into this method.
                inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return inflater;
        }
        return super.getSystemService(name);
    }
}

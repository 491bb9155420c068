/*
 * Carries a view and its styled attributes to a view component, then recycles the attributes at
 * most once when complete is called.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

/**
 * What a view's component needs to build the view's peer: the view and its styled attributes,
 * which stay open until {@link #complete()}.
 */
public final class ViewPeerModule {
    public final View view;
    public final TypedArray attributes;
    /**
     * Guards complete so a repeated call does not recycle the array again.
     */
    private boolean completed;

    public ViewPeerModule(View view, TypedArray attributes) {
        this.view = view;
        this.attributes = attributes;
    }

    /** The peer is built: the attributes are recycled, once. */
    public void complete() {
        if (!completed) {
            completed = true;
            // A module built without attributes has nothing to recycle.
            if (attributes != null) {
                attributes.recycle();
            }
        }
    }
}

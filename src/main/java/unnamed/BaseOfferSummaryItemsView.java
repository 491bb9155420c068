/*
 * Passes its constructors through to RecyclerView and, on each entryPoint call, returns whatever
 * component ComponentContext finds for the view's context; no per-view component is made.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** The generated base of the offers summary list: a list whose entry point is its context's component. */
public abstract class BaseOfferSummaryItemsView extends RecyclerView {
    protected BaseOfferSummaryItemsView(ComponentContext context) {
        super(context);
    }

    protected BaseOfferSummaryItemsView(Context context) {
        super(context);
    }

    protected BaseOfferSummaryItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseOfferSummaryItemsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final Object entryPoint() {
        // Reads getContext, so the result follows the context the list was created or inflated
        // with.
        return ComponentContext.componentOf(getContext());
    }
}

/*
 * The base view for order details. Every constructor calls setUp after the LinearLayout
 * constructor, which makes the layout vertical and inflates order_details_view into it. Subclasses
 * supply the peer through getComponent, which peer() exposes. getComponentEntryPoint reaches the
 * component of the view's context and, when that component is a ViewComponentFactory, asks it for
 * one bound to this view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.nbu.paisa.user.R;

/**
 * The generated base of the order details view: a vertical layout holding the header and the
 * content ({@code order_details_view}); its entry point is the component its context's component
 * gives this view.
 */
public abstract class OrderDetailsBase extends LinearLayout implements PeerProvider {
    protected OrderDetailsBase(ComponentContext context) {
        super(context);
        setUp();
    }

    protected OrderDetailsBase(Context context) {
        super(context);
        setUp();
    }

    protected OrderDetailsBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    protected OrderDetailsBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    protected OrderDetailsBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUp();
    }

    private void setUp() {
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's children become direct children of this view and
        // the return value is not needed.
        LayoutInflater.from(getContext()).inflate(R.layout.order_details_view, this, true);
    }

    public abstract OrderDetailsPeer getComponent();

    @Override
    public Object peer() {
        return getComponent();
    }

    public final Object getComponentEntryPoint() {
        Object component = ComponentContext.componentOf(getContext());
        // Any other component is returned as it is, so callers get either a component bound to
        // this view or the context's own component.
        return component instanceof ViewComponentFactory
                ? ((ViewComponentFactory) component).forView(this) : component;
    }
}

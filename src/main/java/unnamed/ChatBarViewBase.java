/*
 * Every constructor inflates the bar's layout into this view; on attach the view hands itself, its
 * field and its send button to the peer from getComponent, and peer() exposes that same peer.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.google.android.apps.nbu.paisa.user.R;

/**
 * The generated base of the chat bar: holds the bar's field and send button (layout
 * {@code chat_bar_view}), takes its entry point from its context's component, and binds the peer
 * to its views when attached.
 */
public abstract class ChatBarViewBase extends ConstraintLayout implements PeerProvider {
    protected ChatBarViewBase(ComponentContext context) {
        super(context);
        inflateBar();
    }

    protected ChatBarViewBase(Context context) {
        super(context);
        inflateBar();
    }

    protected ChatBarViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBar();
    }

    protected ChatBarViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBar();
    }

    private void inflateBar() {
        // attachToRoot true places the inflated children directly under this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.chat_bar_view, this, true);
    }

    /** The bar's peer. */
    public abstract ChatBarPeer getComponent();

    @Override
    public Object peer() {
        return getComponent();
    }

    public final Object getComponentEntryPoint() {
        // Resolved from getContext() on each call, not cached.
        return ComponentContext.componentOf(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        // Binding happens only on attach, so the peer's view fields stay null until then;
        // getComponent must return the same peer each time for these assignments to reach the one
        // in use.
        super.onAttachedToWindow();
        ChatBarPeer peer = getComponent();
        peer.host = this;
        peer.editText = findViewById(R.id.chat_bar_edit_text);
        peer.sendButton = findViewById(R.id.chat_bar_send);
    }
}

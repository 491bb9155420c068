/*
 * Creates a MessageBar. The constructor finds the parent frame, inflates the bar layout against it
 * without attaching, and sets the message text. setAction optionally shows and wires the action
 * button, and build wraps the view, the parent and the duration. Calling build twice gives two
 * bars that share one view, and the view's tag then points to the latest bar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

/**
 * Builds a {@link MessageBar} for an anchor view: the bar goes into the nearest frame above the
 * anchor (the content frame of its window, or the anchor itself when it is a frame).
 */
public final class MessageBarBuilder {
    private final View bar;
    private final ViewGroup parent;
    private final int duration;

    private MessageBarBuilder(View anchor, int messageRes, int duration) {
        this.parent = frameOf(anchor);
        this.duration = duration;
        // Passing the parent with attach false gives the inflated view the parent's layout params
        // type without adding it; MessageBar.show adds it later.
        this.bar = LayoutInflater.from(anchor.getContext())
                .inflate(R.layout.controls_message_bar, parent, false);
        ((TextView) bar.findViewById(R.id.message_bar_text)).setText(messageRes);
    }

    public static MessageBarBuilder make(View anchor, int messageRes, int duration) {
        return new MessageBarBuilder(anchor, messageRes, duration);
    }

    public MessageBarBuilder setAction(int textRes, View.OnClickListener listener) {
        Button action = bar.findViewById(R.id.message_bar_action);
        action.setText(textRes);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(listener);
        return this;
    }

    public MessageBar build() {
        return new MessageBar(bar, parent, duration);
    }

    /** The content frame ({@code android.R.id.content}) above the anchor, else the nearest frame. */
    private static ViewGroup frameOf(View anchor) {
        // Walks up from the anchor itself. The content frame is returned at once; otherwise the
        // first FrameLayout met, the closest one, is kept. For example, an anchor inside a
        // FrameLayout card inside the content frame gets the content frame, not the card.
        ViewGroup fallback = null;
        View current = anchor;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                if (fallback == null) {
                    fallback = (ViewGroup) current;
                }
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (fallback == null) {
            // Reached when neither the anchor nor any ancestor is a FrameLayout, for example a
            // detached view with no frame above it.
            throw new IllegalArgumentException("No frame to show a message bar in above " + anchor);
        }
        return fallback;
    }
}

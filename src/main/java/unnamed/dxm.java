/*
 * Wraps one built MessageBar: a builds it at once from the view, string resource and duration, and
 * b may show it later.
 */
package unnamed;

import android.view.View;

/** A short message over a view ({@link MessageBar}): {@link #a} makes it, {@link #b} shows it. */
public final class dxm {
    private final MessageBar bar;

    private dxm(MessageBar bar) {
        this.bar = bar;
    }

    /** A message of the string resource, over the view, for the duration. */
    public static dxm a(View view, int messageRes, int duration) {
        return new dxm(MessageBarBuilder.make(view, messageRes, duration).build());
    }

    /** Shows the message. */
    public void b() {
        bar.show();
    }
}

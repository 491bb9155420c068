/*
 * Adds nothing to ComponentContext but its own type; it passes the base context and the component
 * straight on.
 */
package unnamed;

import android.content.Context;

/** The context a peered view is built in from code: it carries the component the view takes its peer from. */
public class PeerViewContext extends ComponentContext {
    public PeerViewContext(Context base, Object component) {
        super(base, component);
    }
}

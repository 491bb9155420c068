/*
 * Base class for discover events: subclasses supply a name and an optional Intent, both fixed at
 * construction.
 */
package unnamed;

import android.content.Intent;

/** An event of a discover search or conversation view: the screen it opens (or null) and its name. */
public abstract class DiscoverEvent {
    public final String name;
    /**
     * Null when the event opens no screen.
     */
    public final Intent target;

    protected DiscoverEvent(String name, Intent target) {
        this.name = name;
        this.target = target;
    }
}

/*
 * Adds no behavior: it passes the base context and component straight to ComponentContext.
 */
package unnamed;

import android.content.Context;

/** The context a peered view of the home screen is built in from code: it carries its component. */
public class ViewComponentContext extends ComponentContext {
    public ViewComponentContext(Context base, Object component) {
        super(base, component);
    }
}

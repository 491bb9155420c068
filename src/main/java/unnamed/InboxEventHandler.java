/*
 * Holds five collaborators in package-private final fields, set once by the constructor: a
 * context, a set, a notification helper, an event factory and a render context.
 */
package unnamed;

import android.content.Context;
import java.util.Set;

/** State and operations used by ComponentFactory2. */
public final class InboxEventHandler {
    final Context p0;
    final Set p1;
    final NotificationHelper p2;
    final InboxEventFactory p3;
    final RenderContext p4;

    public InboxEventHandler(Context arg0, Set arg1, NotificationHelper arg2, InboxEventFactory arg3, RenderContext arg4) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
    }
}

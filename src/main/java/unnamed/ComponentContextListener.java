/*
 * Calls the holder's generatedComponent() once, on the first context-available callback; the done
 * flag turns later callbacks into no-ops.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered by a component-owning activity before it has a context: once the context is
 * available it creates the host's dependency-injection component, so the host is ready before
 * onCreate. The number given to the constructor tells the host kinds apart.
 */
public final class ComponentContextListener implements OnContextAvailableListener {
    private final ComponentManagerHolder host;
    private final int kind;
    private boolean done;

    public ComponentContextListener(ComponentManagerHolder host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** Creates the host's component the first time a context becomes available. */
    @Override
    public void onContextAvailable(Context context) {
        // done is set before the call, so if creating the component throws, a later callback does
        // not try again.
        if (!done) {
            done = true;
            host.generatedComponent();
        }
    }
}

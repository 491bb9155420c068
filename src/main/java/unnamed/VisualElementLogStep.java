/*
 * Async step that, given a log client, builds the event from the stored builder, records it, and
 * completes at once with the event.
 */
package unnamed;

import android.util.Log;

/**
 * Logs a visual-element event (built from its builder) for an account through the resolved log
 * client: an {@link EventLogger} records the user event, anything else gets a device-log line.
 */
public final class VisualElementLogStep implements AsyncFunction {
    final MessageBuilder p0;
    final String p1;
    final int p2;

    public VisualElementLogStep(MessageBuilder arg0, String arg1, int arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }

    @Override
    public ListenableFuture apply(Object client) {
        // The event is built on every apply, so repeated calls log separately built events; the
        // cast fails if the builder yields another message type.
        VisualElementEvent event = (VisualElementEvent) p0.build();
        if (client instanceof EventLogger) {
            ((EventLogger) client).logWithDetail(event.userEvent, event.nodes.size() + " nodes");
        } else {
            Log.i("GrowthKitVisualElement", "user event " + event.userEvent + ", " + event.nodes.size() + " nodes");
        }
        // The future is already complete, so the next step runs without waiting.
        return ExecutorHelper.immediateFuture(event);
    }
}

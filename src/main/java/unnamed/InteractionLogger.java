/*
 * Sends interaction, flow-end and click events to one EventLogger as a numeric code plus a text
 * detail.
 */
package unnamed;

import android.view.View;

/** Sets click listeners that log each tap (its event code and what it does) before handling it. */
public class InteractionLogger {
    private final EventLogger logger;

    public InteractionLogger(EventLogger logger) {
        this.logger = logger;
    }

    /** Logs an interaction of kind {@code type} with {@code element} on the visual element. */
    public void logInteraction(int type, UiElement element, Object visualElement) {
        logger.logWithDetail(type, element + " on " + visualElement);
    }

    /** Logs the end of a flow on the visual element, with its status. */
    public void logFlowEnd(Object visualElement, int status) {
        // The status doubles as the logged code.
        logger.logWithDetail(status, "flow end on " + visualElement);
    }

    public void setOnClickListener(View view, View.OnClickListener listener, String description,
            ClearcutEventCode code) {
        // The wrapper logs before forwarding, so the tap is recorded even if the original listener
        // throws. It replaces any click listener already set on the view.
        view.setOnClickListener(v -> {
            logger.logWithDetail(code.getNumber(), description);
            listener.onClick(v);
        });
    }
}

package unnamed;

import android.view.View;

/** Sets click listeners that log each tap (its event code and what it does) before handling it. */
public class InteractionLogger {
    private final EventLogger logger;

    public InteractionLogger(EventLogger logger) {
        this.logger = logger;
    }

    public void setOnClickListener(View view, View.OnClickListener listener, String description,
            ClearcutEventCode code) {
        view.setOnClickListener(v -> {
            logger.logWithDetail(code.getNumber(), description);
            listener.onClick(v);
        });
    }
}

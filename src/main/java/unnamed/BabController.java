/*
 * Keeps the bottom action button's gesture state. onHoldStarted sets holding, and a release or a
 * tap clears it. A release stores its kind in lastRelease; a tap stores its result and logs it.
 * Only taps reach the EventLogger, while hold starts and releases change fields alone.
 */
package unnamed;

/**
 * Acts on the bottom action button's gestures: it logs them under the button's event id and keeps
 * the last outcome ({@link #RELEASED_IN_PLACE}, {@link #RELEASED_UP}, {@link #RELEASED_DOWN}, or a
 * tap that left the button active or not).
 */
public final class BabController {
    public static final int RELEASED_IN_PLACE = 1;
    public static final int RELEASED_UP = 2;
    public static final int RELEASED_DOWN = 3;

    /** The button's configuration: the id its events are logged under. */
    public static final class Config {
        public final int eventId;

        public Config(int eventId) {
            this.eventId = eventId;
        }
    }

    public final Config config;
    public final EventLogger eventLogger;
    /** Traces the controller's work in spans ({@link Tracer#beginSpan}). */
    public final Tracer tracer = new Tracer();
    public boolean holding;
    /** How the last hold was released (0 before any). */
    public int lastRelease;
    /** Whether the last tap left the button active; null before any tap. */
    public Boolean lastTapActive;

    public BabController(Config config, EventLogger eventLogger) {
        this.config = config;
        this.eventLogger = eventLogger;
    }

    public void onHoldStarted() {
        holding = true;
    }

    public void onHoldReleased(int release) {
        holding = false;
        lastRelease = release;
    }

    public void onTapped(boolean active) {
        // A tap ends any hold before it is recorded, so holding is always false afterwards.
        holding = false;
        lastTapActive = active;
        // The logged value is 1 for an active tap and 0 otherwise, under the configured event id.
        eventLogger.log(config.eventId, active ? 1 : 0);
    }
}

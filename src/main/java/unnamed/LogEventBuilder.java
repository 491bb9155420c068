package unnamed;

import android.util.Log;

/**
 * Collects one logged event: component, action or event code, reason, status and error. Setter
 * names differ by caller; {@link #log()} (or {@link #send()}) writes the event once.
 */
public final class LogEventBuilder {
    private static final String TAG = "LogEvent";

    /** Where the event belongs, as given by the caller. */
    public final Object sink;
    public final Object context;
    private int component;
    private int action;
    private int event;
    private int reason;
    private int status;
    private Throwable error;
    private Object eventDetails;

    /** An event with no sink or context. */
    public LogEventBuilder() {
        this(null, null);
    }

    public LogEventBuilder(Object sink, Object context) {
        this.sink = sink;
        this.context = context;
    }

    public LogEventBuilder setComponent(int component) {
        this.component = component;
        return this;
    }

    public LogEventBuilder setAction(int action) {
        this.action = action;
        return this;
    }

    /** Same as {@link #setAction}. */
    public LogEventBuilder withCode(int code) {
        return setAction(code);
    }

    public LogEventBuilder setEvent(int event) {
        this.event = event;
        return this;
    }

    /** Sets the event as a ready-made event object. */
    public LogEventBuilder setEvent(Object eventDetails) {
        this.eventDetails = eventDetails;
        return this;
    }

    /** Same as {@link #setEvent(Object)}. */
    public LogEventBuilder setDetails(Object eventDetails) {
        return setEvent(eventDetails);
    }

    /** Same as {@link #setEvent(int)}. */
    public LogEventBuilder setEventCode(int event) {
        return setEvent(event);
    }

    /** Same as {@link #setEvent(int)}. */
    public LogEventBuilder withEvent(int event) {
        return setEvent(event);
    }

    public LogEventBuilder setReason(int reason) {
        this.reason = reason;
        return this;
    }

    public LogEventBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    public LogEventBuilder setError(Throwable error) {
        this.error = error;
        return this;
    }

    /** Same as {@link #setError}. */
    public LogEventBuilder setThrowable(Throwable error) {
        return setError(error);
    }

    /** Same as {@link #setError}. */
    public LogEventBuilder withException(Throwable error) {
        return setError(error);
    }

    /** Writes the event. */
    public void log() {
        String text = "component=" + component + " action=" + action + " event=" + event
                + " reason=" + reason + " status=" + status
                + (eventDetails != null ? " details=" + eventDetails : "");
        if (error != null) {
            Log.w(TAG, text, error);
        } else {
            Log.i(TAG, text);
        }
    }

    /** Same as {@link #log()}. */
    public void send() {
        log();
    }
}

/*
 * Value type for an event queued until an event sink exists, holding the payload, its event type
 * and the immediate flag, with value equality over all three.
 */
package unnamed;

import j$.util.Objects;

public final class PendingEvent extends LongTag {
    public final IntentEventWrapper message;
    public final EventType eventCode;
    /**
     * Receives dispatchEvent's third argument, which is true for events from logEventImmediately.
     */
    public final boolean fromBackground;

    public PendingEvent(IntentEventWrapper message, EventType eventCode, boolean fromBackground) {
        this.message = message;
        this.eventCode = eventCode;
        this.fromBackground = fromBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PendingEvent) && this.fromBackground == ((PendingEvent)obj).fromBackground && Objects.equals(this.message, ((PendingEvent)obj).message) && Objects.equals(this.eventCode, ((PendingEvent)obj).eventCode);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (boolean hash × 31 + message hash) × 31 + event hash, over
        // the same fields that equals compares.
        return (Format.hashBoolean(this.fromBackground) * 0x1F + Objects.hashCode(this.message)) * 0x1F + Objects.hashCode(this.eventCode);
    }

    @Override
    public final String toString() {
        // Names come from a semicolon list and pair with values by index, giving output such as
        // pey[message=…, eventCode=…, fromBackground=true].
        Object[] values = new Object[]{this.message, this.eventCode, this.fromBackground};
        String[] names = "message;eventCode;fromBackground".split(";");
        StringBuilder builder = new StringBuilder("pey[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}

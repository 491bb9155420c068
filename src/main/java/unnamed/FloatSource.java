/*
 * Pairs two read names with two others, and every default forwards to its twin.
 */
package unnamed;

/**
 * A float setting read from a signal config: its value, and its optional value (absent when the
 * config does not set one). Implementations name the two reads either {@code getValue}/{@code
 * resolve} or {@code readValue}/{@code readOptionalValue}; each pair gives the same values.
 */
public interface FloatSource {
    default float getValue(SignalConfig signalConfig) {
        // getValue and readValue call each other, as do resolve and readOptionalValue, so an
        // implementation overrides one method of each pair.
        return readValue(signalConfig);
    }

    default CallingApp resolve(SignalConfig signalConfig) {
        return readOptionalValue(signalConfig);
    }

    default float readValue(SignalConfig config) {
        return getValue(config);
    }

    default CallingApp readOptionalValue(SignalConfig config) {
        return resolve(config);
    }
}

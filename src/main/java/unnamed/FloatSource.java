package unnamed;

/** An interface with {@code getValue}, {@code resolve}, {@code readValue}, {@code readOptionalValue}. */
public interface FloatSource {
    float getValue(SignalConfig signalConfig);
    CallingApp resolve(SignalConfig signalConfig);
    float readValue(SignalConfig config);
    CallingApp readOptionalValue(SignalConfig config);
}

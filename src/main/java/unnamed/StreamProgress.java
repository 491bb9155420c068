package unnamed;

/** How far a stream got before it closed. */
public interface StreamProgress {
}

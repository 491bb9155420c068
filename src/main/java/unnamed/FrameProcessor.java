package unnamed;

/**
 * Processes one input object and returns a Future2 for its outcome.
 */
public interface FrameProcessor {
 Future2 process(Object input);
}

package unnamed;

/** State and operations used by ConsumerAdapter. */
public final class CaptureResult {

}

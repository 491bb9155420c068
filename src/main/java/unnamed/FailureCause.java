package unnamed;

/** The cause of a playback failure that is no renderer or source error, such as a timeout. */
public class FailureCause extends RuntimeException {
}

package unnamed;

/** State and operations used by CoroutineTask. */
public final class MediaFailure {

}

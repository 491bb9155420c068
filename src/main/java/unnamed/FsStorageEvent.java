package unnamed;

/** State and operations used by FsEventPayload. */
public final class FsStorageEvent {

}

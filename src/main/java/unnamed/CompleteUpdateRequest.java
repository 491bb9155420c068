package unnamed;

/** State and operations used by InAppUpdateApiHandler. */
public final class CompleteUpdateRequest {

}
